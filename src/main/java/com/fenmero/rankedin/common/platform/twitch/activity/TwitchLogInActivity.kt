/*
 * Runs a Twitch sign-in inside a WebView and returns the outcome as an activity result. onCreate
 * binds the layout, then setupWebView clears cookies, enables JavaScript, installs a client that
 * watches for the redirect URL, and loads the authorization URL from the injected TwitchService.
 * When the redirect appears, TwitchService handles it, and the activity sets RESULT_OK or
 * RESULT_CANCELED and finishes.
 */
package com.fenmero.rankedin.common.platform.twitch.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenmero.databinding.ActivityTwitchLogInBinding
import com.fenmero.rankedin.common.platform.twitch.TwitchException
import com.fenmero.rankedin.common.platform.twitch.TwitchService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TwitchLogInActivity : Hilt_TwitchLogInActivity() {

    companion object {
        private const val TWITCH_REDIRECT_URL = "https://broadcaster.example/twitch-login"

        /**
         * Intent that starts this screen; callers read the result code it sets when it finishes.
         */
        fun createIntent(context: Context) = Intent(context, TwitchLogInActivity::class.java)
    }

    lateinit var binding: ActivityTwitchLogInBinding

    @Inject
    lateinit var twitchService: TwitchService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwitchLogInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWebView()
    }

    private fun setupWebView() {
        binding.webView.apply {
            // Cookies are cleared first so any earlier Twitch session stored in this WebView is
            // not reused.
            CookieManager.getInstance().removeAllCookies { onCookiesRemoved(it) }
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request becomes the text "null", which fails the redirect check, so
                    // the WebView loads it normally.
                    val url = request?.url.toString()
                    // Only the OAuth redirect back to the app is handled here
                    if (url.contains(TWITCH_REDIRECT_URL).not()) return false

                    Timber.d("Twitch redirect URL: $url")
                    val redirectUri = Uri.parse(url)
                    // A false result finishes with RESULT_CANCELED, so RESULT_OK is only set after a
                    // redirect was handled.
                    if (!twitchService.handleAuthRedirect(redirectUri)) {
                        Timber.e(TwitchException("Can't handle twitch login"))
                        setResult(RESULT_CANCELED)
                        finish()
                        // Returning true stops the WebView from loading the redirect when handling
                        // it failed.
                        return true
                    }
                    setResult(RESULT_OK)
                    finish()
                    return false
                }
            }
            loadUrl(twitchService.getAuthorizationUrl())
        }
    }

    private fun onCookiesRemoved(aBoolean: Boolean?) {}
}
