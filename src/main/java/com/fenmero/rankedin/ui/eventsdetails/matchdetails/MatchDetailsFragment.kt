/*
 * Shows one match's details and lets the user start or resume a live stream for it. newInstance
 * packs the match and a transition name into the arguments. onViewCreated reads them back, or
 * presses back when they are missing, and then binds the views and wires the buttons. Button
 * clicks and a local "NEW_YOUTUBE_MATCH_STREAM" broadcast both go to openStreamForPlatform, which
 * either asks the host activity to update a paused YouTube stream or launches stream creation. The
 * host activity must implement EventDetailsProvider, because its event details decide both whether
 * streaming is allowed and what goes into stream requests.
 */
package com.fenmero.rankedin.ui.eventsdetails.matchdetails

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
import com.fenmero.databinding.FragmentMatchDetailsBinding
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.extensions.setButtonEnabled
import com.fenmero.rankedin.model.MatchDetailsParcelable
import com.fenmero.rankedin.model.rankedin.EventAccesState
import com.fenmero.rankedin.model.rankedin.Match
import com.fenmero.rankedin.model.rankedin.UserAccessState
import com.fenmero.rankedin.model.rankedin.stream.CreateEventStreamRequest
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.rankedin.stream.isYoutube
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsProvider
import com.fenmero.rankedin.ui.eventsdetails.MatchViewUtils
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialType
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MatchDetailsFragment :
    Hilt_MatchDetailsFragment<MatchDetailsViewModel, FragmentMatchDetailsBinding>(FragmentMatchDetailsBinding::inflate) {

    companion object {
        /**
         * The "matchBundleTag" key must match the one readMatchArguments reads, or the fragment
         * will find no arguments and back out.
         */
        fun newInstance(transitionName: String, match: Match) = MatchDetailsFragment().apply {
            val bundle = MatchDetailsParcelable(transitionName, match)
            arguments = Bundle().apply {
                putParcelable("matchBundleTag", bundle)
            }
        }
    }

    private val layoutId: Int = R.layout.fragment_match_details
    override val viewModel: MatchDetailsViewModel by viewModels()

    @Inject
    lateinit var pausedStreamsCache: PausedStreamsCache

    lateinit var match: Match
    private lateinit var transitionNameFromBundle: String

    /**
     * This is re-evaluated on every access, so it reflects the cache at that moment; reading it
     * before match is assigned throws UninitializedPropertyAccessException.
     */
    private val isStreamPaused get() = pausedStreamsCache.isCached(match.pausedStreamId)

    /**
     * This is a hard cast, so hosting the fragment in an activity that does not implement
     * EventDetailsProvider throws ClassCastException on first use.
     */
    private val eventDetailsProvider get() = requireActivity() as EventDetailsProvider

    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(requireContext()) }
    /**
     * The lazy delegate keeps one receiver instance, so the object unregistered in onPause is the
     * same one registered in onResume.
     */
    private val newYouTubeStreamBroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                openStreamForPlatform(StreamingPlatform.Youtube)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means broadcasts only open a stream while
        // the fragment is resumed.
        registerStreamReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterStreamReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readMatchArguments()
        setupViews(view)
    }

    private fun registerStreamReceiver() {
        val youTubeIntentFilter = IntentFilter("NEW_YOUTUBE_MATCH_STREAM")
        broadcastManager.registerReceiver(newYouTubeStreamBroadcastReceiver, youTubeIntentFilter)
    }

    private fun unregisterStreamReceiver() = broadcastManager.unregisterReceiver(newYouTubeStreamBroadcastReceiver)

    private fun readMatchArguments() {
        val matchParcelable = arguments?.let { bundle ->
            when {
                // API 33 and later use the typed getParcelable overload; older versions fall back
                // to the deprecated untyped one.
                Build.VERSION.SDK_INT >= 33 -> bundle.getParcelable(
                    "matchBundleTag",
                    MatchDetailsParcelable::class.java
                )
                else -> bundle.getParcelable<MatchDetailsParcelable>("matchBundleTag")
            }
        }

        // On missing arguments, match stays unassigned, which is why setupViews checks
        // isInitialized before touching it.
        if (matchParcelable == null) {
            activity?.onBackPressed()
        } else {
            match = matchParcelable.match
            transitionNameFromBundle = matchParcelable.transitionName
        }
    }

    private fun setupViews(view: View) {
        // This guard skips all binding when readMatchArguments backed out, so no lateinit field is
        // read uninitialised.
        if (this::match.isInitialized && this::transitionNameFromBundle.isInitialized) {
            with(binding) {
                youtubeButton.setOnClickListener { openStreamForPlatform(StreamingPlatform.Youtube) }
                menuButton.setOnClickListener { openStreamForPlatform(StreamingPlatform.Facebook) }
                button.setOnClickListener {
                    startActivity(
                        TutorialPagerActivity.createIntent(
                            view.context,
                            TutorialType.EventStream
                        )
                    )
                }

                MatchViewUtils.bind(this, match, isStreamPaused)

                secondLayout.transitionName = transitionNameFromBundle
                // A cached paused stream switches the YouTube button into its resumable state.
                youtubeButton.canBeResumed = isStreamPaused

                // If the provider has no event details yet, both buttons keep whatever enabled
                // state the layout gives them.
                when (val eventDetails = eventDetailsProvider.getEventDetails()) {
                    null -> Unit
                    else -> {
                        // Either condition alone is enough; for example, a user with Granted
                        // access may stream even when the event itself is not Allowed.
                        val isAllowedToStream =
                            eventDetails.accessState == EventAccesState.Allowed || eventDetails.userAccessState == UserAccessState.Granted
                        menuButton.setButtonEnabled(isAllowedToStream)
                        youtubeButton.setButtonState(isAllowedToStream)
                    }
                }
            }
        }
    }

    private fun openStreamForPlatform(platform: StreamingPlatform) {
        // Without event details, a click or broadcast does nothing.
        val eventDetails = eventDetailsProvider.getEventDetails() ?: return
        // Only YouTube can resume a paused stream; Facebook always goes to creation. checkNotNull
        // throws IllegalStateException if pausedStreamId is null.
        if (isStreamPaused && platform.isYoutube) {
            eventDetailsProvider.updateStreamDetails(
                checkNotNull(match.pausedStreamId),
                match.id,
                StreamType.Match,
                eventDetails
            )
        } else {
            // A new stream is keyed by the match id, tagged as a Match stream, and tied to the
            // event's type and id.
            val createEventStreamRequest = CreateEventStreamRequest(
                id = match.id,
                streamType = StreamType.Match,
                eventType = eventDetails.type,
                eventId = eventDetails.id
            )
            startActivity(
                StreamCreationActivity.createEventStreamIntent(
                    context = requireActivity(),
                    eventStreamRequest = createEventStreamRequest,
                    platform = platform
                )
            )
        }
    }
}
