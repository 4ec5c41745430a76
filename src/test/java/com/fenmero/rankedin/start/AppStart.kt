package com.fenmero.rankedin.start

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.fenmero.rankedin.ui.splash.SplashActivity
import com.fenmero.stubs.backend.BackendServer
import com.fenmero.stubs.facebook.FacebookGraphServer
import com.fenmero.stubs.pusher.PusherServer
import com.fenmero.stubs.twitch.TwitchServer
import com.fenmero.stubs.youtube.YoutubeServer
import org.conscrypt.Conscrypt
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import javax.net.ssl.HttpsURLConnection

/**
 * The start: the stub servers run on this machine, the app's addresses point at them, and the app
 * boots in Robolectric from its launcher (SplashActivity) and follows the screens it opens.
 * [pointAppAtStubs] must run before the application is created (a test class's @BeforeClass).
 */
object AppStart {
    lateinit var backend: BackendServer
    lateinit var twitch: TwitchServer
    lateinit var youtube: YoutubeServer
    lateinit var pusher: PusherServer
    lateinit var facebook: FacebookGraphServer

    fun pointAppAtStubs() {
        if (!::backend.isInitialized) {
            backend = BackendServer.start(0)
            twitch = TwitchServer.start(0)
            youtube = YoutubeServer.start(0)
            pusher = PusherServer.start(0)
            // TLS as the phone (Robolectric) has it, Conscrypt: the JDK's own TLS can't start once Conscrypt leads the providers.
            facebook = FacebookGraphServer.start(0, Conscrypt.newProvider())
        }
        // Set on every call: a test class in another Robolectric sandbox (e.g. another GraphicsMode)
        // has its own AppStart and servers, and its call must not leave the addresses of this one.
        mapOf(
            "backend.oldApiUrl" to backend.oldApiUrl(),
            "backend.newApiUrl" to backend.newApiUrl(),
            "backend.suspendApiUrl" to backend.newApiUrl(),
            "backend.broadcastingAuthUrl" to backend.broadcastingAuthUrl(),
            "twitch.idUrl" to twitch.idUrl(),
            "twitch.helixUrl" to twitch.helixUrl(),
            "twitch.ingestUrl" to twitch.ingestUrl(),
            "youtube.apiUrl" to youtube.apiUrl(),
            "youtube.uploadUrl" to youtube.uploadUrl(),
            "youtube.authUrl" to youtube.authUrl(),
            "pusher.host" to "localhost",
            "pusher.port" to pusher.port.toString(),
            "facebook.domain" to facebook.domain(),
        ).forEach { (key, value) -> System.setProperty(key, value) }
        // The phone's part for the Facebook SDK: it trusts Facebook's certificate as this JVM trusts the
        // stand-in's, and its connections send a GET as a phone's do.
        HttpsURLConnection.setDefaultSSLSocketFactory(facebook.sslContext().socketFactory)
        PhoneHttps.install()
    }

    /** Boots the launcher activity and returns the screen in front once the app settles. */
    fun launch(): Activity {
        startHost()
        return follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    }

    /**
     * What a phone gives the app and Robolectric leaves out: the manifest's content providers (the
     * Facebook SDK's and androidx.startup's initializers among them), a device id, and a bound
     * Firebase sessions service.
     */
    fun startHost() {
        val app = RuntimeEnvironment.getApplication()
        // A phone starts the app in a new process; this JVM keeps JobIntentService's enqueuers (each holding an
        // earlier test's job scheduler), so queued work would never reach this app's scheduler.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        @Suppress("UNCHECKED_CAST")
        val sessionsType = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val sessions = Robolectric.buildService(sessionsType).create().get()
        val binder = sessions.onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessionsType), binder)
        // Firebase binds from its own start-up thread and may have done so before this (given no
        // service, its client later sends into a null Messenger and the app crashes): connect it again.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceConnected(ComponentName(app, sessionsType), binder) }
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * Runs the main looper and the app's background work until no new screen opens for a while,
     * starting each screen the app opens; returns the one in front.
     */
    fun follow(from: Activity, quietMillis: Long = 1500, timeoutMillis: Long = 20000): Activity {
        var front = from
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = app.nextStartedActivity
            if (next != null && next.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                front = Robolectric.buildActivity(type, next).setup().get()
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                break
            } else {
                Thread.sleep(20)
            }
        }
        return front
    }

    /** Runs the main looper and background work until [done] holds (or the time is up). */
    fun idleUntil(timeoutMillis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** From the launcher, an email login with the sample password to the home screen. */
    fun logInWithEmail(email: String): ChooseScoringModeActivity {
        val loginMethod = launch() as LoginMethodActivity
        loginMethod.binding.optionButton1.performClick()
        val login = follow(loginMethod) as EmailLoginActivity
        login.binding.emailEditText.setText(email)
        login.binding.passwordEditText.setText("Sample-Pass1")
        login.binding.loginButton.performClick()
        return follow(login) as ChooseScoringModeActivity
    }

    /** The browser's part of the YouTube sign-in: it loads the app's sign-in URL and hands the redirect to the app's WebViewClient. */
    fun signInToYoutube(login: YoutubeLogInActivity) {
        val web = shadowOf(login.binding.webView)
        val page = java.net.URL(web.lastLoadedUrl).openConnection() as java.net.HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = android.net.Uri.parse(page.getHeaderField("Location"))
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        web.webViewClient.shouldOverrideUrlLoading(login.binding.webView, request)
    }

    /** The texts a user sees on the screen: every shown TextView (buttons too) with text. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun describe(activity: Activity): String =
        "Screen: ${activity.javaClass.simpleName}\n" + visibleTexts(activity).joinToString("\n") { "  $it" }

    /** Draws the screen into a PNG where Robolectric's graphics can draw; returns null where not. */
    fun picture(activity: Activity, file: File): File? = try {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Throwable) {
        null
    }
}
