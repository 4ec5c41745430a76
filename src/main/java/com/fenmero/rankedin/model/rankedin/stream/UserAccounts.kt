/*
 * Pairs an optional Google account and an optional Facebook account, both private to the class.
 */
package com.fenmero.rankedin.model.rankedin.stream

data class UserAccounts(
    private val googleAccount: String?,
    private val facebookAccount: String?
)
