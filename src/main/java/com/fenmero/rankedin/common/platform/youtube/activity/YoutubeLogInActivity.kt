package com.fenmero.rankedin.common.platform.youtube.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenmero.databinding.ActivityYoutubeLogInBinding
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Google sign-in for YouTube in a WebView (the token flow): the access token the redirect carries
 * is kept in the credential store that YoutubeService reads, and the screen finishes with
 * RESULT_OK. The sign-in host is the "youtube.authUrl" setting.
 */
@AndroidEntryPoint
class YoutubeLogInActivity : Hilt_YoutubeLogInActivity() {

    companion object {
        private const val YOUTUBE_REDIRECT_URL = "https://broadcaster.example/youtube-login"
        private const val YOUTUBE_SCOPE = "https://www.googleapis.com/auth/youtube"

        fun createIntent(context: Context) = Intent(context, YoutubeLogInActivity::class.java)
    }

    lateinit var binding: ActivityYoutubeLogInBinding

    @Inject
    lateinit var credentialStore: CredentialStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeLogInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWebView()
    }

    private fun authorizationUrl(): String =
        Uri.parse(System.getProperty("youtube.authUrl", "https://accounts.google.com/o/oauth2/v2/auth"))
            .buildUpon()
            .appendQueryParameter("client_id", "YOUR_GOOGLE_CLIENT_ID")
            .appendQueryParameter("redirect_uri", YOUTUBE_REDIRECT_URL)
            .appendQueryParameter("response_type", "token")
            .appendQueryParameter("scope", YOUTUBE_SCOPE)
            .build()
            .toString()

    private fun setupWebView() {
        binding.webView.apply {
            CookieManager.getInstance().removeAllCookies(null)
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url.toString()
                    if (!url.startsWith(YOUTUBE_REDIRECT_URL)) return false
                    onRedirect(Uri.parse(url))
                    return true
                }
            }
            loadUrl(authorizationUrl())
        }
    }

    /**
     * The token comes in the fragment (#access_token=...). A redirect without one (a refused
     * sign-in) finishes with RESULT_CANCELED and leaves the store as it was.
     */
    private fun onRedirect(redirectUri: Uri) {
        val token = Uri.parse("?" + redirectUri.encodedFragment.orEmpty()).getQueryParameter("access_token")
        Timber.d("YouTube sign-in redirect, token received: ${token != null}")
        if (token.isNullOrEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            credentialStore.setAccessToken(token)
            setResult(RESULT_OK)
        }
        finish()
    }
}
