/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenmero.rankedin.shared.model;

public final class WearableDataRequestTypeKt {
}
