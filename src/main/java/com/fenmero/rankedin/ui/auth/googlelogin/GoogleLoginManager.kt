/*
 * Builds the Google Sign-In intent that requests email and an ID token, reads the ID token back
 * from the finished sign-in task, and signs the Google client out. getSignInIntent and signOut
 * build identical options, so both get a client set up the same way. sendAuthCode only forwards a
 * code to the interactor.
 */
package com.fenmero.rankedin.ui.auth.googlelogin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.GoogleLoginInteractor
import timber.log.Timber

class GoogleLoginManager(
    private val interactor: GoogleLoginInteractor
) {
    fun sendAuthCode(code: String) = interactor.sendServerAuthCode(code)

    fun getSignInIntent(activity: Activity): Intent {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("<google-client-id>.apps.googleusercontent.com")
            .build()

        val client = GoogleSignIn.getClient(activity, options)
        // Signing out first clears any cached account, so the launched flow lets the user choose
        // an account again instead of silently reusing the last one.
        client.signOut()
        return client.signInIntent
    }

    /**
     * Handles the Google sign-in completed callback and reads the value from the signed-in account,
     * or returns null when the sign-in failed.
     */
    fun extractIdToken(completedTask: Task<GoogleSignInAccount>): String? {
        return try {
            // getResult throws ApiException when sign-in failed or was cancelled; the catch logs
            // only the status code.
            val account = completedTask.getResult(ApiException::class.java)
            account?.idToken
        } catch (exception: ApiException) {
            Timber.w("Google sign in failed: code=${exception.statusCode}")
            null
        }
    }

    fun signOut(activity: Activity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("<google-client-id>.apps.googleusercontent.com")
            .build()

        val client = GoogleSignIn.getClient(activity, options)
        client.signOut()
    }
}
