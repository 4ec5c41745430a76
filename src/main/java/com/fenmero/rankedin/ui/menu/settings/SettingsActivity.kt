/*
 * Drives a settings screen that shows the user's profile, premium status and login method from
 * view-model streams, and lets the user change language, email or password, link Facebook or
 * YouTube, log out or delete the account. onCreate registers Facebook callbacks through
 * platformUiActions with the shared callbackManager, builds the language spinner, wires row clicks
 * and sets two button labels, then starts an AccessTokenTracker that onDestroy stops. initialize
 * subscribes to the view model's observables, and several pipelines filter the same
 * viewStateObservable so each SettingsState value reaches only the handler whose predicate
 * matches. Every Rx subscription here is bound to ActivityEvent.DESTROY, so it ends with the
 * activity.
 */
package com.fenmero.rankedin.ui.menu.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivitySettingsBinding
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.platform.facebook.FacebookPlatformUiActions
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity
import com.fenmero.rankedin.common.utils.LanguageKeys
import com.fenmero.rankedin.extensions.openUrlOrElse
import com.fenmero.rankedin.extensions.toDateString
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.model.user.loginLabelResId
import com.fenmero.rankedin.shared.model.Language
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity
import com.fenmero.rankedin.ui.buypro.BuyProActivity
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailBottomSheetFragment
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordBottomSheetFragment
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialType
import com.fenmero.rankedin.ui.splash.SplashActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SettingsActivity : Hilt_SettingsActivity<SettingsViewModel, ActivitySettingsBinding>() {

    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    override val viewModel: SettingsViewModel by viewModels()
    private val layoutResId: Int = R.layout.activity_settings
    override val toolbar: Toolbar
        get() = binding.toolbar

    override val isShowUpButton: Boolean = true
    override var isBackIconEnabled = false
    override var isMenuItemZeroVisible = false
    override val isMenuItemOneVisible = true

    override val titleResId: Int? = R.string.settings_title_text

    private lateinit var accessTokenTracker: AccessTokenTracker
    /**
     * Opened lazily on first use, which is setupLanguageSpinner during onCreate. The application
     * context is used, so the preferences object holds no reference to this activity. The same
     * file holds the SELECTED key that the language row writes.
     */
    private val settingsPreferences: SharedPreferences by lazy<SharedPreferences> {
        this@SettingsActivity
            .applicationContext.getSharedPreferences(
                "com.fenmero.rankedin.common.utils.LanguageKeys.SETTINGS",
                Context.MODE_PRIVATE
            )
    }
    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires. Only RESULT_OK switches the help button to the
     * YouTube log-out label and reloads the channel. Any other result leaves the label unchanged.
     */
    private val youtubeLogInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.helpButton.setLabelText(getString(R.string.log_out_from_youtube_title_text))
                viewModel.reloadYoutubeChannel()
            }
        }

    /**
     * One instance is shared between registerCallbacks in onCreate and onActivityResult, so
     * Facebook results delivered through onActivityResult reach the callbacks registered here.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    override val platformUiActions: PlatformUiActions = FacebookPlatformUiActions()

    override fun inflateBinding(): ActivitySettingsBinding = ActivitySettingsBinding.inflate(layoutInflater)

    val configuration: Configuration
        get() = viewModel.configuration

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before super so the Facebook SDK sees the result whatever the base class does
        // with it.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The three callbacks only translate the outcome into a FacebookLogin.Status on
        // changeStreamTargetManager. Success also relabels the account button.
        platformUiActions.registerCallbacks(
            activity = this,
            callbackManager = callbackManager,
            onCancel = ::onFacebookCancelled,
            onError = ::onFacebookError,
            onSuccess = ::onFacebookSuccess,
        )
        // Order matters: the spinner and click handlers need the inflated binding, and the two
        // label updates read configuration and credentialStore for their initial text.
        setupLanguageSpinner()
        bindClickListeners()
        updateDisplayNameLabel()
        updateLoginLabel()

        // Reacts only to a token disappearing (current present, next null). For that case it
        // clears facebookUserId to "", resets the account button label and falls back to the user
        // wall target. A new login or a token refresh, where next is non-null, changes nothing.
        accessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(currentAccessToken: AccessToken?, nextAccessToken: AccessToken?) {
                if (nextAccessToken == null && currentAccessToken != null) {
                    configuration.facebookUserId = ""
                    binding.accountInfoButton.setLabelText(getString(R.string.account_info_button_text))
                    viewModel.changeStreamTargetManager.selectUserWall()
                }
            }
        }
        // Paired with stopTracking in onDestroy. Without that call the tracker would keep a
        // reference to this activity after it is destroyed.
        accessTokenTracker.startTracking()
    }

    override fun onDestroy() {
        super.onDestroy()
        accessTokenTracker.stopTracking()
    }

    @SuppressLint("CheckResult")
    override fun onBeforeInflate() {
        super.onBeforeInflate()
        // Each click asks platformUiActions to handle the USER_WALL stream target for this
        // activity.
        RxView.clicks(binding.accountInfoButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                platformUiActions.handleFacebookTarget(this, FacebookStreamTarget.USER_WALL)
            }
        // Clicks are reduced to Unit and pushed into viewModel.refreshRelay. The resulting
        // SettingsState comes back through viewStateObservable and is handled in initialize.
        RxView.clicks(binding.helpButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .map { Unit }
            .subscribe(viewModel.refreshRelay)
    }

    @SuppressLint("CheckResult")
    override fun initialize() {
        super.initialize()
        viewModel.channelTitleObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { name ->
                binding.nameText.text = getString(R.string.settings_user_name_text, name)
                // An empty channel title hides the row completely, because isVisible = false sets
                // the view to GONE.
                binding.nameText.isVisible = name.isNotEmpty()
            }

        // On LogOutYoutube, the credentialStore calls run on the io scheduler and the UI work
        // returns to the main thread. The help button goes back to the help label and the channel
        // is reloaded.
        viewModel.viewStateObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .filter(::isLogOutYoutubeState)
            .observeOn(Schedulers.io())
            .map<String> { credentialStore.get().apply { c() }.d() ?: "" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.helpButton.setLabelText(getString(R.string.help_and_support_button_text))
                viewModel.reloadYoutubeChannel()
            }

        // The confirmation state opens a dialog whose primary action passes the same state back to
        // handleViewState.
        viewModel.viewStateObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .filter(::isLogOutYoutubeConfirmationState)
            .subscribe(::showDeleteDialog)

        // On LogInYoutube, the credentialStore call runs on io, then the YouTube login screen
        // opens on the main thread. Its result arrives at youtubeLogInLauncher.
        viewModel.viewStateObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .filter(::isLogInYoutubeState)
            .observeOn(Schedulers.io())
            .map<Unit> { credentialStore.get().c() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openYoutubeLogIn() }

        // DeleteAccount and LogoutAccount share this pipeline. handleViewState runs on io. Then,
        // in this order, credentialStore.get().c() is called, Google sign-in is signed out and
        // platformUiActions is reset.
        viewModel.viewStateObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .filter(::isAccountRemovalState)
            .observeOn(Schedulers.io())
            .map<Unit> { viewModel.handleViewState(it) }
            .subscribe {
                credentialStore.get().c()
                viewModel.googleLoginManager.signOut(this)
                platformUiActions.onReset()
            }

        // Unfiltered, so it sees every state. The progress bar shows only for ClosingPaused, and
        // any later state hides it again.
        viewModel.viewStateObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { state ->
                binding.progressBar.visibility =
                    if (state == SettingsState.ClosingPaused) View.VISIBLE else View.GONE
            }

        // Every stream-target change from changeStreamTargetManager is passed to platformUiActions
        // together with this activity.
        viewModel.changeStreamTargetManager.streamTargets
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { target ->
                platformUiActions.onFacebookTargetUpdated(
                    activity = this,
                    streamTarget = target,
                )
            }

        // An Rx error ends the stream. After a failure the avatar text is cleared and no further
        // names arrive until the activity is recreated.
        viewModel.userNameObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ userName ->
                binding.avatarView.text = userName
            }, {
                Timber.e(it, "Error while setting user name")
                binding.avatarView.text = ""
            })

        // On error only a log entry is written. The email text keeps whatever value it last
        // showed.
        viewModel.userEmailObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ userEmail ->
                binding.emailText.text = userEmail
            }, {
                Timber.e(it, "Error while setting user email")
            })

        // The emitted value is formatted with toDateString and inserted into the
        // settings_user_created_date string.
        viewModel.expiryDateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ createdAt ->
                binding.streamTitleText.text = getString(R.string.settings_user_created_date, createdAt.toDateString())
            }, {
                Timber.e(it, "Error while setting user created at")
            })

        // The provider is mapped to a label resource through loginLabelResId, then inserted into
        // the login-method string.
        viewModel.loginProviderObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ loginProvider ->
                binding.streamSubtitleText.text =
                    getString(R.string.settings_user_login_method, getString(loginProvider.loginLabelResId))
            }, {
                Timber.e(it, "Error while setting user login method")
            })

        // Premium shows statusText with the expiry date and hides notificationsRow. Trial and None
        // show notificationsRow, with the trial date or the expired text, and hide statusText.
        // Since notificationsRow clicks open BuyProActivity, that entry is reachable only for
        // Trial or None.
        viewModel.premiumStatusObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ status ->
                when (status) {
                    is User.PremiumStatus.Premium -> {
                        binding.statusText.text =
                            getString(R.string.settings_user_premium, "${status.expiresAt.toDateString()}")
                        binding.statusText.visibility = View.VISIBLE
                        binding.notificationsRow.visibility = View.GONE
                    }
                    is User.PremiumStatus.Trial -> {
                        binding.notificationsRow.text =
                            getString(R.string.settings_user_premium_trail, "${status.expiresAt.toDateString()}")
                        binding.statusText.visibility = View.GONE
                        binding.notificationsRow.visibility = View.VISIBLE
                    }
                    User.PremiumStatus.None -> {
                        binding.notificationsRow.text = getString(R.string.settings_user_premium_trail_expired)
                        binding.statusText.visibility = View.GONE
                        binding.notificationsRow.visibility = View.VISIBLE
                    }
                }
            }, {
                Timber.e(it, "Error while setting user premium status")
            })

        // The account and password rows are always shown or hidden together by the same flag.
        viewModel.passwordLoginObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { visible ->
                binding.accountRow.visibility = if (visible) View.VISIBLE else View.GONE
                binding.passwordRow.visibility = if (visible) View.VISIBLE else View.GONE
            }

        // Both this subscriber and the next one receive every emission of viewModel.actions. Each
        // emission hides the keyboard and opens the login-method screen, and the emitted value
        // itself is ignored.
        viewModel.actions
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                hideKeyboard()
            }

        viewModel.actions
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                openLoginMethod()
            }
    }

    private fun onFacebookCancelled() {
        viewModel.changeStreamTargetManager.setLoginStatus(FacebookLogin.Status.Cancelled)
    }

    private fun onFacebookError() {
        viewModel.changeStreamTargetManager.setLoginStatus(FacebookLogin.Status.Error)
    }

    /**
     * Switches the account button to the Facebook label, matching what updateDisplayNameLabel
     * shows when facebookUserId is non-empty.
     */
    private fun onFacebookSuccess() {
        viewModel.changeStreamTargetManager.setLoginStatus(FacebookLogin.Status.Success)
        binding.accountInfoButton.setLabelText(getString(R.string.log_in_with_facebook_title_text))
    }

    /**
     * Spinner entries are the localized names in getLanguages order, so spinner position i always
     * corresponds to languages[i]. That pairing is what the listener and the click handler rely
     * on.
     */
    private fun setupLanguageSpinner() {
        // The cast is unchecked. An element that is not a Language fails with ClassCastException
        // when map reads it, not here.
        @Suppress("UNCHECKED_CAST")
        val languages = LanguageKeys.instance.getLanguages() as List<Language>
        val spinnerList = languages.map { getString(it.nameId) }
        val languageAdapter = ArrayAdapter(
            this,
            R.layout.item_spinner_language,
            spinnerList,
        )
        binding.regionSpinner.adapter = languageAdapter

        // When nothing has been saved yet, the DEFAULT constant is returned and compared like any
        // other prefsValue.
        val savedValue = settingsPreferences.getString(
            "com.fenmero.rankedin.common.utils.LanguageKeys.SELECTED",
            "com.fenmero.rankedin.common.utils.LanguageKeys.DEFAULT"
        )
        // Position 0 is the fallback when no language's prefsValue equals the saved value.
        binding.regionSpinner.setSelection(0)

        // Preselect the saved language
        for (index in spinnerList.indices) {
            // For example, a saved value equal to languages[2].prefsValue selects position 2. If
            // several entries match, the last one wins because the loop never stops early.
            if (savedValue == languages[index].prefsValue) {
                binding.regionSpinner.setSelection(index)
            }
        }

        binding.regionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // The apply row is enabled only when the selection differs from the saved
                // language. Picking the saved one again disables it.
                binding.languageRow.isEnabled = languages[position].prefsValue != savedValue
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                binding.languageRow.isEnabled = false
            }
        }

        binding.languageRow.setOnClickListener {
            // The position is recovered from the display text. If two languages share the same
            // name, indexOf returns the first of them.
            val index = spinnerList.indexOf(binding.regionSpinner.selectedItem.toString())
            settingsPreferences.edit().putString(
                "com.fenmero.rankedin.common.utils.LanguageKeys.SELECTED",
                languages[index].prefsValue
            ).apply()
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity of the task, so the app
            // starts again from SplashActivity after the new value is stored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // Each row below maps one click to one destination. observeOn keeps the handlers on the
        // main thread, where starting activities and showing fragments must happen.
        RxView.clicks(binding.accountRow)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                showChangeEmailSheet()
            }

        RxView.clicks(binding.passwordRow)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                showChangePasswordSheet()
            }

        // Opens the purchase screen. This row is visible only for the Trial and None premium
        // states.
        RxView.clicks(binding.notificationsRow)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                startActivity(BuyProActivity.newIntent(this))
            }

        RxView.clicks(binding.streamRow)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                startActivity(TutorialActivity.createIntent(this, TutorialType.ManualStream))
            }

        RxView.clicks(binding.profileRow)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                startActivity(TutorialActivity.createIntent(this, TutorialType.App))
            }

        RxView.clicks(binding.versionText)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                openUrlOrElse("https://streaming.example/#contact")
            }

        RxView.clicks(binding.privacyRow)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                openUrlOrElse("https://company.example/en/privacypolicy")
            }

        RxView.clicks(binding.streamDetailText)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                openUrlOrElse("https://company.example/en/termsandconditions")
            }

        RxView.clicks(binding.deleteRow)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // deleteUserAccount is passed as the dialog's callback, so the deleteAccount
                // request is made only when the dialog invokes it.
                DeleteAccountDialog.show(this, ::deleteUserAccount)
            }

        RxView.clicks(binding.titleText)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // The title text acts as a refresh control that reloads the YouTube channel.
                requestProfileRefresh()
            }

        RxView.clicks(binding.logoutButton)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // Any LogoutAccount state the view model emits afterwards is handled by the
                // account-removal pipeline in initialize.
                viewModel.logoutAccount()
            }
    }

    /**
     * Used only for LogOutYoutubeConfirmation. The captured state is handed back unchanged when
     * the primary action runs.
     */
    private fun showDeleteDialog(state: SettingsState) {
        showConfirmDialog(
            title = AndroidTexts.plainText(""),
            message = AndroidTexts.formatResource(R.string.delete_account_dialog_message),
            primaryAction = {
                viewModel.handleViewState(state)
            },
        )
    }

    private fun deleteUserAccount() {
        viewModel.deleteAccount()
    }

    private fun requestProfileRefresh() {
        viewModel.reloadYoutubeChannel()
    }

    private fun showChangeEmailSheet() {
        val changeEmailFragment = ChangeEmailBottomSheetFragment.newInstance()
        // The tag names the fragment in supportFragmentManager so it can be looked up by that
        // name.
        changeEmailFragment.show(supportFragmentManager, "ChangeEmailBottomSheetFragment")
    }

    private fun showChangePasswordSheet() {
        val changePasswordFragment = ChangePasswordBottomSheetFragment.newInstance()
        changePasswordFragment.show(supportFragmentManager, "ChangePasswordBottomSheetFragment")
    }

    private fun openYoutubeLogIn() {
        val youtubeLoginIntent = YoutubeLogInActivity.createIntent(this)
        youtubeLogInLauncher.launch(youtubeLoginIntent)
    }

    private fun openLoginMethod() {
        startActivity(LoginMethodActivity.createIntent(this))
    }

    /**
     * Both states lead to the same teardown, so one predicate lets a single pipeline handle them.
     */
    private fun isAccountRemovalState(state: SettingsState) =
        state == SettingsState.DeleteAccount || state == SettingsState.LogoutAccount

    private fun isLogOutYoutubeState(state: SettingsState) = state == SettingsState.LogOutYoutube

    private fun isLogOutYoutubeConfirmationState(state: SettingsState) = state == SettingsState.LogOutYoutubeConfirmation

    private fun isLogInYoutubeState(state: SettingsState) = state == SettingsState.LogInYoutube

    private fun updateDisplayNameLabel() {
        // Any non-empty facebookUserId selects the Facebook label. Both null and "" select the
        // account info label, and "" is what the token tracker writes on logout.
        if (!configuration.facebookUserId.isNullOrEmpty()) {
            binding.accountInfoButton.setLabelText(getString(R.string.log_in_with_facebook_title_text))
        } else {
            binding.accountInfoButton.setLabelText(getString(R.string.account_info_button_text))
        }
    }

    private fun updateLoginLabel() {
        // e() is read twice through separate credentialStore.get() calls. The values 0 and 3
        // select the help label, and any other value selects the YouTube log-out label, the same
        // text the launcher sets after a successful login.
        if (credentialStore.get().e() == 0 ||
            credentialStore.get().e() == 3
        ) {
            binding.helpButton.setLabelText(getString(R.string.help_and_support_button_text))
        } else {
            binding.helpButton.setLabelText(getString(R.string.log_out_from_youtube_title_text))
        }
    }
}
