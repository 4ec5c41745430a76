package com.fenmero.rankedin.model

/**
 * An object, so this is the only instance and it can be compared by identity.
 */
object Success : AsyncRequestStatus()
