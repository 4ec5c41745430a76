/*
 * Sealed base for request states; Error in this package extends it.
 */
package com.fenmero.rankedin.model

sealed class AsyncRequestStatus
