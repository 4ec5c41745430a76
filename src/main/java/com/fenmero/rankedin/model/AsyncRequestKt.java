/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenmero.rankedin.model;

public final class AsyncRequestKt {

}
