/*
 * Runs the Facebook SDK login with the email read permission and hands the resulting access token
 * string to callbacks the caller supplies. login first registers a callback on the shared
 * LoginManager against this instance's CallbackManager and then starts the flow. The result
 * reaches that callback only after the hosting activity forwards its onActivityResult to
 * handleActivityResult.
 */
package com.fenmero.rankedin.ui.auth.facebooklogin

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.FacebookLoginInteractor

class FacebookLoginManager(
    private val interactor: FacebookLoginInteractor
) {
    /**
     * login registers against this CallbackManager and handleActivityResult feeds it, so both
     * calls must go through the same manager instance.
     */
    private val callbackManager = CallbackManager.Factory.create()

    fun sendAccessToken(accessToken: String) = interactor.sendAccessToken(accessToken)

    fun login(
        activity: Activity,
        onSuccess: (accessToken: String) -> Unit,
        onError: (error: FacebookException) -> Unit
    ) {
        // The callback is registered before logIn starts the flow, so it is already in place when
        // the result comes back.
        registerCallback(onSuccess, onError)
        logIn(activity)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun registerCallback(
        onSuccess: (accessToken: String) -> Unit,
        onError: (error: FacebookException) -> Unit
    ) {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            createCallback(onSuccess, onError)
        )
    }

    // Starts the Facebook login flow with the read permissions below
    private fun logIn(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, readPermissions)
    }

    private fun createCallback(
        onSuccess: (accessToken: String) -> Unit,
        onError: (error: FacebookException) -> Unit
    ) = object : FacebookCallback<LoginResult> {
        // A cancelled login calls neither onSuccess nor onError, so the caller gets no signal at
        // all.
        override fun onCancel() = Unit
        override fun onError(error: FacebookException) {
            onError(error)
        }

        override fun onSuccess(result: LoginResult) {
            onSuccess(result.accessToken.token)
        }
    }

    companion object {
        private val readPermissions = listOf("email")
    }
}
