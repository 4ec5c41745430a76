/*
 * Shows the user's manual matches in a list and sends a tap either to the match details screen or,
 * for a resumable match, through a resume check in the view model. initialize subscribes to the
 * view model's streams: list items, resume state, match updates, feedback requests and ad events.
 * The resume-state stream drives the progress bar and the dialogs. A match that can resume is kept
 * in resumeState while camera and microphone permissions are checked or requested, and the
 * permission callback then starts recording in resume mode or explains the denial.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmero.R
import com.fenmero.databinding.ActivityManualMatchListBinding
import com.fenmero.rankedin.common.views.SmartwatchAdDialogContentView
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.extensions.openUrlOrElse
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialType
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ManualMatchListActivity :
    Hilt_ManualMatchListActivity<ManualMatchListViewModel, ActivityManualMatchListBinding>(),
    ManualMatchAdapter.OnItemClickListener {

    companion object {
        /**
         * Starts this screen with CLEAR_TOP, so an instance already in the task is brought forward
         * and the activities above it are closed. The feedback extra is always set to true, so
         * screens opened here run the feedback check.
         */
        fun launch(context: Context) {
            Intent(context, ManualMatchListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("SHOULD_CHECK_IF_ASK_FOR_FEEDBACK_KEY", true)
                .run {
                    context.startActivity(this)
                }
        }
    }

    private val layoutResId: Int = R.layout.activity_manual_match_list
    override val titleResId: Int = R.string.main_menu_my_manual_matches
    override val isBackIconEnabled: Boolean = true
    override val isShowUpButton: Boolean = true
    override val viewModel: ManualMatchListViewModel by viewModels()
    /**
     * Read lazily from the launching intent. It is false when the extra is missing or the intent
     * is null, so launches without the extra skip the feedback prompt.
     */
    private val feedbackRequested: Boolean by lazy {
        intent?.getBooleanExtra("SHOULD_CHECK_IF_ASK_FOR_FEEDBACK_KEY", false) == true
    }

    override fun inflateBinding() = ActivityManualMatchListBinding.inflate(layoutInflater)

    override var toolbar: Toolbar? = null
        set(value) {
            field = value
        }

    // Match waiting to be resumed until the camera and microphone permissions are granted
    private var resumeState: ResumeManualMatchAbilityState.CanResume? = null

    /**
     * The adapter is created with this activity as its click listener. It is detached from the
     * list in onDestroy.
     */
    private val adapter = ManualMatchAdapter(this)

    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Registered at construction because the Activity Result API needs registration before the
     * activity starts. Calling launch later passes a map of results per permission to
     * handlePermissionResults.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            handlePermissionResults(results)
        }

    override fun onDestroy() {
        // Clearing the RecyclerView's adapter drops the list's reference to an adapter that holds
        // this activity as its listener.
        binding.matchList.adapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first, so the full-screen ad check
        // repeats on each resume.
        viewModel.checkFullScreenAd()
    }

    override fun onContentReady() {
        setupButtons()
        setupRecyclerView()
        checkFeedbackPrompt()
    }

    private fun setupRecyclerView() {
        binding.matchList.apply {
            layoutManager = LinearLayoutManager(this@ManualMatchListActivity)
            adapter = this@ManualMatchListActivity.adapter
        }
    }

    private fun setupButtons() {
        // Exposes the binding's toolbar through the overridden toolbar property.
        toolbar = binding.toolbar
        // The second card records the screen opening and then starts the new-match flow. The first
        // card opens a video through openUrlOrElse.
        binding.secondCard.setOnClickListener {
            viewModel.trackScreenOpened()
            val intent =
                Intent(this@ManualMatchListActivity, NewMatchParentActivity::class.java)
            startActivity(intent)
        }
        binding.firstCard.setOnClickListener {
            openUrlOrElse("https://www.youtube.com/watch?v=_KoEPduNkWs")
        }
    }

    private fun checkFeedbackPrompt() {
        if (feedbackRequested) {
            viewModel.requestFeedback()
        }
    }

    @SuppressLint("CheckResult")
    override fun initialize() {
        // Every subscription here is bound until DESTROY, so it is disposed when the activity is
        // destroyed. Each ad-shown event opens the manual-stream tutorial.
        viewModel.observeAdShown()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                startActivity(
                    TutorialActivity.createIntent(
                        this,
                        TutorialType.ManualStream
                    )
                )
            }
        // subscribeOn(io) moves the upstream subscription off the main thread.
        // observeOn(mainThread) makes setMatches run on the UI thread, where RecyclerView updates
        // must happen.
        viewModel.matchListItems
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.setMatches(it) }
        // Unlike the other streams here, errors are logged with Timber. Without that, they would
        // reach RxJava's global error handler, which crashes the app by default.
        viewModel.resumeStateObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ renderResumeState(it) }, { Timber.e(it) })
        viewModel.matchUpdates
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { openMatchDetails(it.entity) }
        viewModel.feedbackManager.observeFeedback()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { requestAppReview() }
        // repeatOnLifecycle(STARTED) collects ad requests only while the activity is at least
        // started. It cancels collection on stop and restarts it on the next start, so no ad
        // dialog opens while the screen is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.smartwatchAdManager
                    .adRequests
                    .collect {
                        showAdDialog {
                            this@ManualMatchListActivity.openUrlOrElse(
                                "https://www.youtube.com/watch?v=_KoEPduNkWs"
                            )
                        }
                    }
            }
        }
    }

    /**
     * Builds an AlertDialog around a custom view. Close only dismisses it, while find-out-more
     * runs the given action first and then dismisses.
     */
    private fun showAdDialog(function: () -> Unit) {
        val adDialogView = SmartwatchAdDialogContentView(this)
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setView(adDialogView)
            .create()
        adDialogView.closeDialogListener = {
            dialog.dismiss()
        }
        adDialogView.findOutMoreListener = {
            function()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Only Resumable entries go through the view model's resume check, and every other history
     * state opens details directly. A null matchId makes checkNotNull throw IllegalStateException
     * with the given message.
     */
    override fun onMatchClicked(match: ManualMatch) {
        when (match.entity.historyState) {
            ManualMatchHistoryState.Resumable ->
                viewModel.checkIfResumable(match)
            else -> startActivity(
                ManualMatchDetailsActivity.createIntent(
                    this,
                    checkNotNull(match.entity.matchId) { "matchId was not generated by database" }
                )
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun renderResumeState(state: ResumeManualMatchAbilityState) {
        // Checking shows the progress bar, and each outcome hides it before acting. On
        // CannotResume, confirming the dialog asks the view model to create a new match from that
        // match's data. Error shows a message dialog.
        when (state) {
            ResumeManualMatchAbilityState.Checking ->
                binding.progressBar.setVisible(true)
            is ResumeManualMatchAbilityState.CanResume -> {
                binding.progressBar.setVisible(false)
                handleResumeState(state)
            }

            is ResumeManualMatchAbilityState.CannotResume -> {
                binding.progressBar.setVisible(false)
                showConfirmDialog(
                    title = AndroidTexts.formatResource(R.string.manual_match_alert_cannot_continue_title),
                    message = AndroidTexts.formatResource(R.string.manual_match_alert_cannot_continue_message),
                    primaryAction = {
                        viewModel.createNewMatchWithExistingData(state.match)
                    }
                )
            }
            ResumeManualMatchAbilityState.Error -> {
                binding.progressBar.setVisible(false)
                showMessageDialog()
            }
        }
    }

    private fun handleResumeState(state: ResumeManualMatchAbilityState.CanResume) {
        // Stored before the permission check so that handlePermissionResults can still find the
        // match after the system permission dialog returns.
        resumeState = state
        if (hasPermissions()) {
            startRecording(state.match.entity)
        } else {
            // If the system says a rationale should be shown for at least one permission, an
            // explanation dialog is shown first and its action requests again. Otherwise the
            // permissions are requested right away.
            if (shouldShowPermissionRationale())
                showDialog(
                    title = AndroidTexts.formatResource(R.string.camera_permission_denied),
                    primaryAction = { requestPermissions() })
            else
                requestPermissions()
        }
    }

    private fun handlePermissionResults(results: Map<String, Boolean>) {
        // A permission missing from the results map counts as denied. For example, an empty map
        // gives granted = false.
        val granted = permissions.all {
            results[it] ?: false
        }

        if (granted) {
            // A null resumeState starts nothing. Clearing it afterwards means a later grant does
            // not restart an old match.
            resumeState?.let { startRecording(it.match.entity) }
            resumeState = null
        } else {
            // If a rationale can still be shown, the dialog offers to ask again. Otherwise it
            // sends the user to the app settings instead of requesting again.
            if (shouldShowPermissionRationale())
                showDialog(
                    title = AndroidTexts.formatResource(R.string.camera_permission_denied),
                    primaryAction = { requestPermissions() })
            else
                showDialog(
                    title = AndroidTexts.formatResource(R.string.camera_permission_denied_go_to_settings),
                    primaryAction = { openAppSettings() })
        }
    }

    private fun hasPermissions(): Boolean {
        // True only when each listed permission is granted. For example, camera granted but
        // microphone denied gives false.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermissions() {
        permissionLauncher.launch(permissions)
    }

    private fun shouldShowPermissionRationale(): Boolean {
        // One permission needing a rationale is enough to return true.
        return permissions.any { shouldShowRequestPermissionRationale(it) }
    }

    private fun startRecording(entity: ManualMatchEntity) {
        // Opens recording in resume mode. The !! assertions throw NullPointerException if the
        // stream data, match id or platform is null, so only entities with all three set can
        // resume.
        startActivity(
            ManualStreamRecordActivity.createIntentWithStreamData(
                context = this,
                streamData = entity.streamPlatformData!!,
                matchId = entity.matchId!!,
                platform = entity.streamingPlatform!!,
                resumeMode = true,
                logotypes = entity.banners,
                commercials = entity.commercials
            )
        )
    }

    private fun openMatchDetails(entity: ManualMatchEntity) {
        // The !! on matchId throws NullPointerException when the entity has no id.
        ManualMatchDetailsActivity.createIntent(this, entity.matchId!!).let {
            startActivity(it)
        }
    }
}
