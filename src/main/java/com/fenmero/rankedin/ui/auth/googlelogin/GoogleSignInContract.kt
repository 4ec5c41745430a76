package com.fenmero.rankedin.ui.auth.googlelogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

/**
 * Launches the sign-in intent of GoogleLoginManager and hands back the completed sign-in task;
 * GoogleLoginManager.extractIdToken reads it, whatever the result code.
 */
class GoogleSignInContract : ActivityResultContract<Intent, Task<GoogleSignInAccount>>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(intent)
}
