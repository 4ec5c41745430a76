/*
 * Shared base for the app's activities: it wraps the base context in the locale saved in settings
 * and makes windows draw edge to edge. While started, it watches the session store and sends the
 * user to the login screen when the session ends. Subclasses override the open toolbar and menu
 * flags, and call the protected helpers for system bar colors, root insets and the in-app review
 * prompt. onCreate turns off decor fitting, so content lies under the system bars until
 * applyRootInsets pads the root view. disposables is shared with subclasses and cleared in
 * onDestroy.
 */
package com.fenmero.rankedin.base.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.google.android.play.core.review.ReviewManagerFactory
import com.fenmero.rankedin.R
import com.fenmero.rankedin.common.utils.ContextUtils
import com.fenmero.rankedin.network.SessionStore
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity : RxAppCompatActivity() {
    lateinit var credentialStore: Lazy<CredentialStore>

    @Inject
    lateinit var sessionStore: SessionStore

    /**
     * Subclasses read these toolbar, title and menu flags when they set up the action bar and
     * options menu; override them to change the defaults.
     */
    open val toolbar: Toolbar? = null
    open val isShowUpButton: Boolean = false
    open val isBackIconEnabled: Boolean = true
    open val isMenuItemOneVisible: Boolean = false
    open val isCloseIconEnabled: Boolean = false
    open val isMenuItemTwoVisible: Boolean = true
    open val isMenuItemZeroVisible: Boolean = true
    open val titleResId: Int? = null

    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Pads the view by the system bar insets and returns the insets unconsumed, so child views
     * still receive them; for example, a 24px status bar and a 48px navigation bar give top
     * padding 24 and bottom padding 48.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        v.updatePadding(
            left = barInsets.left,
            top = barInsets.top,
            right = barInsets.right,
            bottom = barInsets.bottom
        )

        return insets
    }

    /**
     * Apply window insets for edge-to-edge padding
     */
    protected fun applyRootInsets(rootView: View) {
        // The listener is set only below Android 13, so from Android 13 the root gets no inset
        // padding from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, ::applyWindowInsets)
        }
    }

    private fun startLoginActivity() {
        val intent = Intent(this, LoginMethodActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back cannot return to
        // screens that needed the ended session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun observeLoginState() {
        // bindToLifecycle called from onStart ends the subscription at onStop, so each start makes
        // one new subscription instead of piling them up; only false session values reach the
        // toast and redirect.
        sessionStore
            .observeSession()
            .filter(::isNotLoggedIn)
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe {
                Toast.makeText(applicationContext, R.string.user_session_expired, Toast.LENGTH_LONG).show()
                startLoginActivity()
            }
    }

    private fun isNotLoggedIn(isLoggedIn: Boolean) = !isLoggedIn

    protected fun requestAppReview() {
        val reviewManager = ReviewManagerFactory.create(applicationContext)
        val taskReviewInfo = reviewManager.requestReviewFlow()
        taskReviewInfo.addOnSuccessListener { reviewInfo ->
            if (reviewInfo != null) {
                reviewManager.launchReviewFlow(this@BaseActivity, reviewInfo)
            }
        }
    }

    protected fun configureSystemBars() {
        window.statusBarColor = getColor(R.color.colorPrimaryDark)
        window.navigationBarColor = getColor(R.color.blue)

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Passing false leaves the light-status-bar appearance off, so the status bar icons are
        // drawn light over the dark primary color.
        windowInsetsController.setAppearanceLightStatusBars(false)

        // Enforce navigation bar contrast
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = true
        }

        // Let content extend into the display cutout on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // If no language is saved, the chain gives null and the unchanged newBase is attached. The
        // saved DEFAULT marker picks the device locale, and any other tag, such as "fr", is parsed
        // with forLanguageTag.
        val localizedContext = newBase?.let { context ->
            val settingsPrefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
            val languageTag = settingsPrefs?.getString(SELECTED, DEFAULT)
            languageTag?.let { tag ->
                val locale = (if (tag == DEFAULT) Locale.getDefault() else Locale.forLanguageTag(tag))
                    ?: context.resources.configuration.locales[0]
                ContextUtils.createLocalizedContext(context, locale)
            }
        }

        super.attachBaseContext(localizedContext ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on, content draws behind the system bars, and configureSystemBars and
        // applyRootInsets handle the overlap.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onStart() {
        super.onStart()
        observeLoginState()
    }

    override fun onDestroy() {
        // clear disposes every held subscription but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT = "com.fenmero.rankedin.common.utils.LanguageKeys.DEFAULT"
        private const val SELECTED = "com.fenmero.rankedin.common.utils.LanguageKeys.SELECTED"
        private const val SETTINGS = "com.fenmero.rankedin.common.utils.LanguageKeys.SETTINGS"
    }
}
