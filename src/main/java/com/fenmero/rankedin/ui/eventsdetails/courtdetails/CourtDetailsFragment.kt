/*
 * Shows one court's details and lets the user start or resume a stream for that court.
 * onViewCreated reads the court and transition name from the arguments, then wires the buttons.
 * Every stream start goes through startStream, from a click or from a local broadcast received
 * while the fragment is resumed. A YouTube start whose paused stream id is in the cache is passed
 * to the host activity's EventDetailsProvider to update. Any other start opens
 * StreamCreationActivity.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenmero.R
import com.fenmero.databinding.FragmentCourtDetailsBinding
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.extensions.setButtonEnabled
import com.fenmero.rankedin.model.CourtDetailsParcelable
import com.fenmero.rankedin.model.rankedin.Court
import com.fenmero.rankedin.model.rankedin.EventAccesState
import com.fenmero.rankedin.model.rankedin.UserAccessState
import com.fenmero.rankedin.model.rankedin.stream.CreateEventStreamRequest
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.rankedin.stream.isYoutube
import com.fenmero.rankedin.ui.eventsdetails.CourtViewUtils
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsProvider
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialType
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity

class CourtDetailsFragment :
    Hilt_CourtDetailsFragment<CourtDetailsViewModel, FragmentCourtDetailsBinding>(FragmentCourtDetailsBinding::inflate) {

    override val viewModel: CourtDetailsViewModel by viewModels()

    private val layoutId = R.layout.fragment_court_details

    /**
     * Set only by readArguments; code that reads it before then, or after arguments were missing,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var court: Court
    private var transitionName: String? = null

    /**
     * Must be set before isStreamResumable runs, or reading it throws.
     */
    lateinit var pausedStreamsCache: PausedStreamsCache

    /**
     * Lazy, so requireContext is called only on first use in onResume, when the fragment is
     * attached.
     */
    private val localBroadcastManagerLazy: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(requireContext())
    }

    // Starts a YouTube stream once a new match stream has been announced
    private val newYouTubeStreamBroadcastReceiver by lazy {
        // The lazy delegate keeps one receiver instance, so unregisterReceiver gets the same
        // object that registerReceiver added.
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                startStream(StreamingPlatform.Youtube)
            }
        }
    }

    /**
     * True when the court's paused stream id is cached; this drives both the resume state of the
     * YouTube button and the resume branch of startStream.
     */
    private fun isStreamResumable(): Boolean {
        return pausedStreamsCache.isCached(court.pausedStreamId)
    }

    private fun readArguments() {
        val courtDetailsParcelable = arguments?.run {
            // Uses the typed getParcelable on API 33 and later, and the deprecated untyped
            // overload below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(FRAGMENT_BUNDLE_TAG, CourtDetailsParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<CourtDetailsParcelable>(FRAGMENT_BUNDLE_TAG)
            }
        }
        if (courtDetailsParcelable != null) {
            court = courtDetailsParcelable.court
            transitionName = courtDetailsParcelable.transitionName
        } else {
            // The fragment leaves, and court stays uninitialized; setupButtons checks for that and
            // binds nothing.
            activity?.onBackPressed()
        }
    }

    private fun registerStreamReceiver() {
        localBroadcastManagerLazy.registerReceiver(
            newYouTubeStreamBroadcastReceiver,
            IntentFilter("NEW_YOUTUBE_COURT_STREAM"),
        )
    }

    /**
     * Throws if the fragment is detached, or if the activity does not implement
     * EventDetailsProvider.
     */
    private val eventDetailsProvider: EventDetailsProvider
        get() = requireActivity() as EventDetailsProvider

    private fun unregisterStreamReceiver() {
        localBroadcastManagerLazy.unregisterReceiver(newYouTubeStreamBroadcastReceiver)
    }

    companion object {

        private const val FRAGMENT_BUNDLE_TAG = "matchBundleTag"

        /**
         * Stores both values in the arguments bundle under the key that readArguments reads back.
         */
        fun newInstance(transitionName: String, court: Court): CourtDetailsFragment {
            val fragment = CourtDetailsFragment()
            val args = CourtDetailsParcelable(transitionName, court)
            fragment.arguments = Bundle().apply {
                putParcelable(FRAGMENT_BUNDLE_TAG, args)
            }
            return fragment
        }
    }

    private fun setupButtons(view: View) {
        // The local copy lets the null check smart-cast transitionName for the block below.
        val transitionName = transitionName
        if (::court.isInitialized && transitionName != null) {
            binding.youtubeButton.setOnClickListener {
                startStream(StreamingPlatform.Youtube)
            }
            binding.closeButton.setOnClickListener {
                startStream(StreamingPlatform.Facebook)
            }
            binding.button.setOnClickListener {
                startActivity(
                    TutorialPagerActivity.createIntent(
                        view.context,
                        TutorialType.EventStream,
                    ),
                )
            }
            CourtViewUtils.bindCourtDetails(binding, court, isStreamResumable())
            with(binding.contentLayout) {
                this.transitionName = transitionName
            }
            binding.youtubeButton.canBeResumed = isStreamResumable()

            val eventDetails = eventDetailsProvider.getEventDetails()

            if (eventDetails != null) {
                // Either condition is enough. For example, an event whose accessState is not
                // Allowed still enables streaming when userAccessState is Granted.
                val isUserAllowedToStream = eventDetails.accessState == EventAccesState.Allowed ||
                        eventDetails.userAccessState == UserAccessState.Granted

                binding.closeButton.setButtonEnabled(isUserAllowedToStream)
                binding.youtubeButton.setButtonState(isUserAllowedToStream)
            }
        }
    }

    fun startStream(platform: StreamingPlatform) {
        // Nothing happens when the provider has no event details yet.
        eventDetailsProvider.getEventDetails()?.let { eventDetails ->
            if (isStreamResumable() && platform.isYoutube) {
                // Resumes the paused stream through the provider instead of creating a new one;
                // other platforms always take the creation branch.
                eventDetailsProvider.updateStreamDetails(
                    court.pausedStreamId!!,
                    court.id,
                    StreamType.Court,
                    eventDetails,
                )
            } else {
                val request =
                    CreateEventStreamRequest(court.id, StreamType.Court, eventDetails.type, eventDetails.id)
                startActivity(
                    StreamCreationActivity.createEventStreamIntent(
                        requireActivity(),
                        request,
                        platform,
                    ),
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is only registered while resumed, so broadcasts sent while paused do not
        // start a stream.
        unregisterStreamReceiver()
    }

    override fun onResume() {
        super.onResume()
        registerStreamReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupButtons, which needs court and transitionName.
        readArguments()
        setupButtons(view)
    }
}
