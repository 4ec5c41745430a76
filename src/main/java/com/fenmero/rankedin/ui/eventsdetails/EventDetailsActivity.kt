/*
 * Shows one event's details and lets the user request access to it or resume one of its streams.
 * onContentReady reads the type and id extras from the launching intent and asks the view model to
 * load the event. initialize subscribes to four view model streams until destroy: load status,
 * access-request progress, resume checks and event details. Each emitted event fills the header
 * and access views, wires the buttons and puts a fresh PagerFragment in the container. Resume
 * checks started through updateStreamDetails come back through the resume-state stream, which
 * either opens the recording screen or finishes the old stream and offers to start a new one.
 */
package com.fenmero.rankedin.ui.eventsdetails

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.TransitionInflater
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityEventDetailBinding
import com.fenmero.rankedin.common.network.helpers.ApiResponseStatus
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.rankedin.EventDetails
import com.fenmero.rankedin.model.rankedin.UserAccessState
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.service.ModifyRankedInStreamService
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.util.showBackDialog
import com.fenmero.rankedin.shared.util.showInfoDialog
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerFragment
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

@AndroidEntryPoint
class EventDetailsActivity :
    Hilt_EventDetailsActivity<EventDetailsViewModel, ActivityEventDetailBinding>(), EventDetailsProvider {

    /**
     * Created lazily, so it is first fetched when a new-stream broadcast is sent.
     */
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    override val viewModel: EventDetailsViewModel by viewModels()
    /**
     * Reads the relay's current value, so it stays null until the view model has loaded an event.
     */
    override fun getEventDetails(): EventDetails? =
        viewModel.getEventDetailsRelay().value

    override fun inflateBinding() = ActivityEventDetailBinding.inflate(layoutInflater)

    override fun updateStreamDetails(
        streamDataId: Int,
        eventId: Int,
        streamType: StreamType,
        eventDetails: EventDetails
    ) {
        // Nothing is returned here; the outcome arrives later through observeResumeStates and is
        // handled in handleResumeState.
        viewModel.checkResumeAbility(streamDataId, eventId, streamType, eventDetails)
    }

    override fun onContentReady() {
        setSupportActionBar(binding.toolbar)
        loadEventFromIntent()
    }

    override fun initialize() {
        // Observed on the main thread because every status change updates the progress bar or
        // opens a dialog.
        viewModel.observeStatus()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { showApiResponseStatus(it) }

        viewModel.observeResumeAccess()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribeAsync(
                AsyncObserverBuilder<ResponseBody>()
                    .setSuccessFunc { onRequestAccessSuccess() }
                    .setErrorFunc { onRequestAccessError(it) }
                    .setProgressChangedFunc { isLoading -> if (isLoading) setRequestButtonEnabled(false) }
                    .build()
            )

        viewModel.observeResumeStates()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { handleResumeState(it) }

        viewModel.observeEventDetails()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { bindEventDetails(it) }
    }

    /**
     * The button stays disabled after success, so the same access request cannot be sent twice
     * from this screen.
     */
    private fun onRequestAccessSuccess() {
        showInfoDialog(
            this,
            AndroidTexts.formatResource(R.string.request_access_title),
            AndroidTexts.formatResource(R.string.request_access_message)
        )
        setRequestButtonEnabled(false)
    }

    private fun onRequestAccessError(throwable: Throwable) {
        // Re-enabled first so the user can retry after closing the error dialog.
        setRequestButtonEnabled(true)
        showInfoDialog(this, AndroidTexts.formatResource(R.string.error_general_title))
    }

    private fun setRequestButtonEnabled(enabled: Boolean) {
        binding.requestAccessButton.isEnabled = enabled
    }

    /**
     * StreamType.Match maps to the match action and every other type maps to the court action. The
     * intent carries no extras, only the action string.
     */
    private fun sendNewStreamBroadcast(streamType: StreamType) {
        val intent = Intent(
            if (streamType == StreamType.Match) "NEW_YOUTUBE_MATCH_STREAM"
            else "NEW_YOUTUBE_COURT_STREAM"
        )

        broadcastManager.sendBroadcast(intent)
    }

    private fun showApiResponseStatus(apiResponseStatus: ApiResponseStatus) {
        // Every status except Loading hides the progress bar. Error shows a generic message
        // dialog, while ConnectivityError shows the back dialog instead.
        when (apiResponseStatus) {
            ApiResponseStatus.Done -> {
                binding.progressBar.setVisible(false)
            }
            ApiResponseStatus.Loading -> {
                binding.progressBar.setVisible(true)
            }
            ApiResponseStatus.Error -> {
                binding.progressBar.setVisible(false)
                showMessageDialog()
            }
            ApiResponseStatus.ConnectivityError -> {
                binding.progressBar.setVisible(false)
                showBackDialog()
            }
        }
    }

    private fun handleResumeState(resumeState: ResumeEventAbilityState) {
        when (resumeState) {
            is ResumeEventAbilityState.CanResume -> {
                binding.progressBar.setVisible(false)
                val resumeStreamInfo = resumeState.resumeStreamInfo

                startActivity(
                    EventStreamRecordActivity.createIntent(
                        context = this,
                        streamData = resumeStreamInfo.streamData,
                        rankedInStream = resumeStreamInfo.rankedInStream,
                        widgetLink = resumeStreamInfo.widgetLink,
                        logotypes = resumeStreamInfo.logotypes,
                        streamingPlatform = resumeStreamInfo.rankedInStream.platform
                    )
                )
            }
            is ResumeEventAbilityState.CannotResume -> {
                binding.progressBar.setVisible(false)
                // The existing stream is queued to be finished before the dialog appears, so it is
                // finished whether or not the user confirms.
                ModifyRankedInStreamService.enqueue(
                    context = this,
                    streamId = resumeState.rankedInStreamId,
                    streamState = RankedInUpdateStreamState.Finish
                )

                showConfirmDialog(
                    title = AndroidTexts.formatResource(R.string.stream_create_overwrite_error_title),
                    message = AndroidTexts.formatResource(R.string.stream_create_overwrite_error_message),
                    primaryAction = { sendNewStreamBroadcast(resumeState.streamType) }
                )
            }
            ResumeEventAbilityState.Checking -> {
                binding.progressBar.setVisible(true)
            }
            ResumeEventAbilityState.Error -> {
                binding.progressBar.setVisible(false)
                showMessageDialog()
            }
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // If no view has focus, a null token is passed.
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    /**
     * Clearing the outgoing fragment's transitions leaves only the incoming fragment's enter
     * transition to animate the shared view.
     */
    private fun clearSharedElementTransitions(fragment: Fragment) {
        fragment.sharedElementReturnTransition = null
        fragment.sharedElementEnterTransition = null
    }

    private fun applySharedElementTransitions(nextFragment: Fragment) {
        nextFragment.sharedElementEnterTransition = TransitionInflater.from(this)
            .inflateTransition(R.transition.shared_element_enter_transition)
        // The return transition is cleared, so popping back does not run a shared element
        // animation.
        nextFragment.sharedElementReturnTransition = null
    }

    /**
     * Unlike replaceFragment, this adds a back stack entry, so back returns to currentFragment.
     * The tag is always "tagFragment", so lookups by tag find the latest fragment swapped in this
     * way.
     */
    fun switchFragmentWithSharedElement(
        currentFragment: Fragment,
        newFragment: Fragment,
        sharedView: View,
        sharedElementTransitionName: String
    ) {
        clearSharedElementTransitions(currentFragment)
        applySharedElementTransitions(newFragment)

        hideKeyboard()

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, newFragment, "tagFragment")
            addToBackStack(null)
            addSharedElement(sharedView, sharedElementTransitionName)
            commit()
        }
    }

    private fun loadEventFromIntent() {
        val bundle = intent?.extras

        // Missing extras, or a null intent, become empty strings. Those are passed to the view
        // model rather than stopping the load.
        viewModel.loadEventDetails(
            bundle?.getString("TypeIntentExtra") ?: "",
            bundle?.getString("IdIntentExtra") ?: ""
        )
    }

    /**
     * No back stack entry is added, so whatever occupies the container is dropped.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, fragment)
            commit()
        }
    }

    private fun bindAccessState(eventDetails: EventDetails) {
        binding.limitedAccessText.setVisible(eventDetails.isAccessRequestable)
        eventDetails.userAccessState.let {
            // The label shows only for a non-Default state that has both a color and a title
            // resource; otherwise it is hidden.
            if (it != UserAccessState.Default && it.colorRes != null && it.titleRes != null) {
                binding.userAccessState.setVisible(true)
                binding.userAccessState.setTextColor(ContextCompat.getColor(this, it.colorRes!!))
                binding.userAccessState.text = getString(it.titleRes!!)
            } else {
                binding.userAccessState.setVisible(false)
            }
        }
    }

    private fun bindEventHeader(eventDetails: EventDetails) = binding.run {
        // Club, city and name are trimmed before display. The club fills the title and the event
        // name fills the description.
        titleText.text = eventDetails.club.trim()
        locationText.text = eventDetails.city.trim()
        descriptionText.text = eventDetails.name.trim()
        bindAccessState(eventDetails)
    }

    /**
     * Runs on every event emission. Each run resubscribes to the button clicks and puts a new
     * PagerFragment in place of the current one.
     */
    private fun bindEventDetails(eventDetails: EventDetails) {
        RxView.clicks(binding.backButton).subscribe { onBackPressed() }
        RxView.clicks(binding.requestAccessButton).subscribe { showRequestAccessDialog(eventDetails) }
        bindEventHeader(eventDetails)
        binding.requestAccessButton.setVisible(eventDetails.isAccessRequestable)
        // The request button is enabled only while the user's access state is Default.
        setRequestButtonEnabled(eventDetails.userAccessState == UserAccessState.Default)

        replaceFragment(PagerFragment())
    }

    private fun showRequestAccessDialog(eventDetails: EventDetails) {
        // Confirming calls requestAccess, and its progress and outcome come back through the
        // observeResumeAccess subscription set up in initialize.
        showConfirmDialog(
            title = AndroidTexts.formatResource(R.string.request_access_dialog_title),
            primaryAction = { viewModel.requestAccess(eventDetails) },
            secondaryText = AndroidTexts.formatResource(R.string.no)
        )
    }

    companion object
}
