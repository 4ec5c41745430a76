/*
 * Implements the PlatformUiActions hooks for RTMP, where several callbacks do nothing and others
 * return fixed values at once (prepareStream emits true, observeConnectionState emits Connected).
 * The main path runs through createScheduleObserver: while loading it disables the root view and
 * shows a progress bar. On success it either requests camera and microphone permissions and opens
 * ManualStreamRecordActivity (manual mode), or builds a RankedInStream and opens
 * EventStreamRecordActivity (event mode). Closing a stream enqueues background services that
 * finish the RankedIn stream and the manual match. Layout helpers reposition the scoreboard and
 * controllers on the manual recording screen, and configureViews hides most fields of the match
 * details form.
 */
package com.fenmero.rankedin.common.platform.rtmp

import android.Manifest
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.facebook.CallbackManager
import com.fenmero.R
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.platform.NewMatchComponentWrapper
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.extensions.applyConstraints
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.model.AsyncObserver
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.CloseViewAction
import com.fenmero.rankedin.model.RTMPConnectionState
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.service.ModifyRankedInStreamService
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.ui.permissions.CombinedPermissionResult
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.Observable
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Holds no state besides the constant platform, so one instance can serve any screen.
 */
class RtmpPlatformUiActions : PlatformUiActions {
    override val platform: StreamingPlatform = StreamingPlatform.Rtmp

    override fun showConfirmDialog(
        activity: BaseActivity,
        yesAction: () -> Unit,
        isEventStream: Boolean
    ) {
        // isEventStream is not read, so event and manual streams get the same stop dialog;
        // yesAction runs only from the primary (stop) button.
        activity.showConfirmDialog(
            AndroidTexts.formatResource(R.string.stop_broadcast_default_description),
            primaryAction = yesAction,
            primaryText = AndroidTexts.formatResource(R.string.alert_stop),
            secondaryText = AndroidTexts.formatResource(R.string.alert_cancel)
        )
    }

    override fun handleCloseAction(closeViewAction: CloseViewAction, context: Context) {
        when (closeViewAction) {
            CloseViewAction.None -> Unit
            is CloseViewAction.Stop -> {
                // A stream id of -1 is treated like null, so for either value no RankedIn Finish
                // update is enqueued.
                closeViewAction.rankedInStreamId
                    ?.takeIf { it != -1 }
                    ?.let { rankedInBroadcastId ->
                        Timber.d("RankedIn broadcast stopping service enqueued")
                        ModifyRankedInStreamService.enqueue(
                            context = context,
                            streamId = rankedInBroadcastId,
                            streamState = RankedInUpdateStreamState.Finish
                        )
                    }
                // The manual match is finished independently of the stream id, so a Stop carrying
                // only a match id still closes the match.
                closeViewAction.manualMatchId?.let { matchId ->
                    FinishManualMatchService.enqueue(context, matchId.toLong())
                }
            }

            is CloseViewAction.Delete -> {
                // Delete finishes only the manual match and never enqueues a RankedIn stream state
                // update.
                closeViewAction.manualMatchId?.let { matchId ->
                    FinishManualMatchService.enqueue(context, matchId.toLong())
                }
            }
        }
    }

    override fun registerCallbacks(
        activity: BaseActivity,
        callbackManager: CallbackManager,
        onSuccess: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {
        // Not used for RTMP
    }

    /**
     * Emits true right away without touching the wrapper, progress bar or title, so callers move
     * straight to scheduling.
     */
    override fun prepareStream(
        wrapper: NewMatchComponentWrapper,
        progressBar: FullScreenProgressBar,
        streamTitle: String,
    ): Observable<Boolean> =
        Observable.just(true)

    override fun onStreamStatusChanged(context: Context, streamData: StreamPlatformData, status: Int) {
        // Not needed for RTMP
    }


    override fun onStreamDataUpdated(context: Context, streamData: StreamPlatformData, value: Int?) {
        // Not needed for RTMP
    }

    /**
     * Only basketball, pool billiards and American football are repositioned; every other sport
     * keeps the scoreboard's existing layout.
     */
    override fun applyScoreboardLayout(activity: ManualStreamRecordActivity, sportType: SportType) {
        when (sportType) {
            SportType.Basketball, SportType.PoolBilliards, SportType.AmericanFootball -> {
                val scoreboard = activity.binding.manualStreamRecord.scoreboardParent
                val scoreboardLayoutParams = scoreboard.layoutParams as ConstraintLayout.LayoutParams

                // Pins the scoreboard to the parent's top, start and end, and clears its bottom
                // constraint so it sits at the top, centred horizontally.
                with(scoreboardLayoutParams) {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }

                // Reassigning layoutParams makes the view pick up the mutated constraints on the
                // next layout pass.
                scoreboard.layoutParams = scoreboardLayoutParams
            }

            else -> {}
        }
    }

    override fun observeConnectionState(
        item: Any,
        activity: BaseActivity
    ): Observable<RTMPConnectionState> {
        // The item argument is ignored; the observable emits Connected once and completes.
        return Observable.just(RTMPConnectionState.Connected)
    }

    override fun adjustScoreboardMargin(activity: ManualStreamRecordActivity) {
        // If getConstraintLayout returns null the constraint change is skipped, but the margin
        // below is still applied; getOpenGlView must be non-null here or the !! throws.
        activity.getConstraintLayout()?.applyConstraints {
            clear(activity.binding.manualStreamRecordControllers.root.id, ConstraintSet.END)
            connect(
                activity.binding.manualStreamRecordControllers.root.id,
                ConstraintSet.END,
                activity.getOpenGlView()!!.id,
                ConstraintSet.END
            )
        }

        with(activity.binding.manualStreamRecordControllers.root) {
            val previewLayoutParams = layoutParams as ConstraintLayout.LayoutParams

            // End margin = scoreboard measured width + 24dp rounded to pixels, e.g. 300px width
            // and 24dp at density 2 (48px) gives 348px; measuredWidth is 0 until the scoreboard
            // has been measured.
            previewLayoutParams.marginEnd = activity.binding.manualStreamRecord.scoreboardParent.measuredWidth + resources.getDimension(R.dimen.twenty_four_dp).roundToInt()
            layoutParams = previewLayoutParams
        }
    }

    override fun configureViews(wrapper: NewMatchComponentWrapper) {
        // Passes the details fragment to hideRtmpFields through wrapper.use; no onCreation handler
        // is given here.
        wrapper.use(
            onDetails = { hideRtmpFields(this) }
        )
    }

    override fun createScheduleObserver(
        wrapper: NewMatchComponentWrapper,
        onStreamScheduled: () -> Unit
    ): AsyncObserver<StreamPlatformData> =
        AsyncObserverBuilder<StreamPlatformData>()
            .setProgressChangedFunc { loading ->
                wrapper.rootView?.isEnabled = !loading
                // Loading hides the keyboard and shows the scheduling text; when loading ends the
                // progress bar is hidden, while rootView is re-enabled above.
                if (loading) {
                    wrapper.hostActivity.hideKeyboard()
                    wrapper.progressBar?.showWithText(wrapper.context.getString(R.string.schedule_stream_progress_text))
                } else {
                    wrapper.progressBar?.visibility = View.GONE
                }
            }
            .setSuccessFunc { streamPlatformData ->
                Timber.d("Rtmp live video scheduled")
                // The caller's callback runs before any navigation or permission request starts.
                onStreamScheduled()

                when (wrapper.streamingMode) {
                    StreamingMode.Manual -> requestPermissionsAndRecord(wrapper, streamPlatformData)
                    // Event recording is started only through onCreation, since
                    // startEventRecording needs a StreamCreationActivity and its view model.
                    StreamingMode.Event -> wrapper.use(
                        onCreation = { startEventRecording(this, streamPlatformData) }
                    )
                }
            }
            .setErrorFunc { throwable ->
                Timber.d(throwable, "Error while creating broadcast")
                wrapper.hostActivity.showDialog(
                    AndroidTexts.formatResource(R.string.newMatch_error_something_went_wrong),
                    AndroidTexts.formatResource(R.string.schedule_facebook_stream_error))
            }
            .build()

    private fun startEventRecording(activity: StreamCreationActivity, streamPlatformData: StreamPlatformData) {
        // Throws IllegalArgumentException if the view model has no event stream request.
        val eventStreamRequest = requireNotNull(activity.viewModel.eventStreamRequest)
        // The request id goes into matchId or courtId depending on streamType, e.g. Court with id
        // 12 gives courtId 12 and matchId null; any other type leaves both null.
        val stream = RankedInStream(
            eventType = eventStreamRequest.eventType,
            eventId = eventStreamRequest.eventId,
            platform = platform,
            link = "",
            matchId = if (eventStreamRequest.streamType == StreamType.Match) eventStreamRequest.id else null,
            courtId = if (eventStreamRequest.streamType == StreamType.Court) eventStreamRequest.id else null,
            isLiveEmbedDisabled = false
        )
        Timber.d("Broadcast set to be streamed at: ${stream.link}")
        activity.startActivity(
            EventStreamRecordActivity.createIntent(activity, streamPlatformData, stream, activity.viewModel.defaultDescription, activity.viewModel.logotypes, platform)
        )
    }

    private fun requestPermissionsAndRecord(wrapper: NewMatchComponentWrapper, data: StreamPlatformData) {
        // Requires permissionRequester to be non-null; the result is cast to
        // CombinedPermissionResult, so any other result type throws.
        wrapper.permissionRequester!!.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)).subscribe { permissionResult ->
            val result = permissionResult as CombinedPermissionResult
            when {
                result.granted -> {
                    // The host activity is finished before the recording activity is started;
                    // requestId must be non-null for the intent.
                    wrapper.hostActivity.finish()

                    val intent = ManualStreamRecordActivity.createIntentWithStreamData(
                        wrapper.context,
                        data,
                        wrapper.requestId!!,
                        StreamingPlatform.Rtmp,
                        false,
                        wrapper.list,
                        wrapper.items
                    )

                    // The same intent is started whichever host, creation or details, the wrapper
                    // holds.
                    wrapper.use(
                        onCreation = { startActivity(intent) },
                        onDetails = { startActivity(intent) },
                    )
                }
                // Accepting the rationale dialog calls this method again, so the request can
                // repeat as long as the rationale is shown.
                result.shouldShowRequestPermissionRationale -> wrapper.hostActivity.showDialog(
                    AndroidTexts.formatResource(R.string.permission_rationale),
                    primaryAction = {
                        requestPermissionsAndRecord(wrapper, data)
                    })

                else -> wrapper.hostActivity.showDialog(
                    AndroidTexts.formatResource(R.string.permission_denied),
                    primaryAction = {
                        wrapper.hostActivity.openAppSettings()
                    })
            }
        }
    }

    /**
     * Hides the form's fields and views by setting them to GONE, so they take no space in the
     * layout.
     */
    private fun hideRtmpFields(fragment: NewMatchDetailsFragment) {
        with(fragment.binding) {
            textView14.visibility = View.GONE
            button3.visibility = View.GONE
            group.visibility = View.GONE
            textView9.visibility = View.GONE
            textView10.visibility = View.GONE
            youTubeStreamVisibilityView.visibility = View.GONE
            textView7.visibility = View.GONE
            facebookStreamTargetView.visibility = View.GONE
            barrier.visibility = View.GONE
            space.visibility = View.GONE
            textView8.visibility = View.GONE
            imageView8.visibility = View.GONE
            imageView6.visibility = View.GONE
            imageView7.visibility = View.GONE
            textView12.visibility = View.GONE
            textView13.visibility = View.GONE
            textInputLayout1.visibility = View.GONE
            textView15.visibility = View.GONE
            textInputLayout2.visibility = View.GONE

            // Change color of the remaining button
            button4.apply {
                // The remaining button also gets the continue label, not just new colours.
                text = context.getString(R.string.button_continue)
                setTextColor(context.getColor(R.color.white))
                setBackgroundColor(context.getColor(R.color.colorPrimary))
            }
        }
    }
}
