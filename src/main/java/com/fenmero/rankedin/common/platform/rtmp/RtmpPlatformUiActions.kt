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
import com.fenmero.rankedin.extensions.editConstraints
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
import com.fenmero.rankedin.shared.util.createAlertDialog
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
 * RTMP needs no account login or remote broadcast setup, so most platform hooks here are no-ops or
 * return fixed values.
 */
class RtmpPlatformUiActions : PlatformUiActions {
    override val platform: StreamingPlatform = StreamingPlatform.Rtmp

    override fun showConfirmDialog(
        activity: BaseActivity,
        yesAction: () -> Unit,
        isEventStream: Boolean
    ) {
        activity.createAlertDialog(
            AndroidTexts.formatResource(R.string.stop_broadcast_default_description),
            yes = yesAction,
            yesButtonText = AndroidTexts.formatResource(R.string.alert_stop),
            noButtonText = AndroidTexts.formatResource(R.string.alert_cancel)
        )
    }

    override fun handleCloseAction(closeViewAction: CloseViewAction, context: Context) {
        when (closeViewAction) {
            is CloseViewAction.Stop -> {
                // A null id or -1 means there is no RankedIn stream to finish; any other id
                // enqueues the Finish update.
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
                // Stop finishes the manual match as well as the stream, while Delete only finishes
                // the manual match and never touches the RankedIn stream.
                closeViewAction.manualMatchId?.let { matchId ->
                    FinishManualMatchService.enqueue(context, matchId.toLong())
                }
            }

            is CloseViewAction.Delete -> {
                closeViewAction.manualMatchId?.let { matchId ->
                    FinishManualMatchService.enqueue(context, matchId.toLong())
                }
            }
        }
    }

    override fun registerCallbacks(
        activity: BaseActivity,
        callbackManager: CallbackManager,
        onSuccess: () -> Unit,
        onCancel: () -> Unit,
        onError: () -> Unit
    ) {
        // Not used for RTMP
    }

    /**
     * Emits true at once, so the caller can go straight to scheduling without waiting on any
     * platform.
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

    override fun applyScoreboardLayout(activity: ManualStreamRecordActivity, sportType: SportType) {
        when (sportType) {
            // Only these sports get the scoreboard pinned to the top edge across the full width;
            // other sports keep the layout from XML.
            SportType.Basketball, SportType.PoolBilliards, SportType.AmericanFootball -> {
                val scoreboard = activity.binding.manualStreamRecord.scoreboard
                val scoreboardLayoutParams = scoreboard.layoutParams as ConstraintLayout.LayoutParams

                with(scoreboardLayoutParams) {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    // The bottom constraint is cleared so the scoreboard sits at the top instead
                    // of being centred between top and bottom.
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }

                // Reassigning layoutParams makes the view request a new layout; changing the
                // fields alone would not.
                scoreboard.layoutParams = scoreboardLayoutParams
            }

            else -> {}
        }
    }

    override fun observeConnectionState(
        item: Any,
        activity: BaseActivity
    ): Observable<RTMPConnectionState> {
        // Always reports Connected and never emits a later state change.
        return Observable.just(RTMPConnectionState.Connected)
    }

    override fun adjustScoreboardMargin(activity: ManualStreamRecordActivity) {
        // If previewLayout is null the constraints stay as they are, but the margin below is still
        // applied.
        activity.previewLayout?.editConstraints {
            clear(activity.binding.manualStreamRecordControllers.preview.id, ConstraintSet.END)
            connect(
                activity.binding.manualStreamRecordControllers.preview.id,
                ConstraintSet.END,
                activity.openGlView.id,
                ConstraintSet.END
            )
        }

        with(activity.binding.manualStreamRecordControllers.preview) {
            val previewLayoutParams = layoutParams as ConstraintLayout.LayoutParams

            // measuredWidth is 0 until the scoreboard has been measured. For example, a 300 px
            // scoreboard plus 24 dp at density 2.0 (48 px) gives a marginEnd of 348 px.
            previewLayoutParams.marginEnd = activity.binding.manualStreamRecord.scoreboard.measuredWidth + resources.getDimension(R.dimen.twenty_four_dp).roundToInt()
            layoutParams = previewLayoutParams
        }
    }

    override fun configureViews(wrapper: NewMatchComponentWrapper) {
        wrapper.use(
            fragmentAction = { hideRtmpFields(this) }
        )
    }

    override fun createScheduleObserver(
        wrapper: NewMatchComponentWrapper,
        onStreamScheduled: () -> Unit
    ): AsyncObserver<StreamPlatformData> =
        AsyncObserverBuilder<StreamPlatformData>()
            .setProgressChangedFunc { loading ->
                wrapper.rootView?.isEnabled = !loading
                // While loading, the root view is disabled, the keyboard is hidden and the
                // progress text is shown.
                if (loading) {
                    wrapper.hostActivity.hideKeyboard()
                    wrapper.progressBar?.showWithText(wrapper.context.getString(R.string.schedule_stream_progress_text))
                } else {
                    wrapper.progressBar?.visibility = View.GONE
                }
            }
            .setSuccessFunc { streamPlatformData ->
                Timber.d("Rtmp live video scheduled")
                // Runs before navigation in both modes.
                onStreamScheduled()

                // Manual mode needs camera and microphone permission first, while Event mode opens
                // the event recorder directly.
                when (wrapper.streamingMode) {
                    StreamingMode.Manual -> requestPermissionsAndRecord(wrapper, streamPlatformData)
                    StreamingMode.Event -> wrapper.use(
                        ownerAction = { startEventRecording(this, streamPlatformData) }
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
        // Throws IllegalArgumentException if no event stream request was set on the view model.
        val eventStreamRequest = requireNotNull(activity.viewModel.eventStreamRequest)
        // The request id fills matchId or courtId depending on streamType, and any other type
        // leaves both null. isPrivate is the inverse of isPublic.
        val stream = RankedInStream(
            streamEventType = eventStreamRequest.eventType,
            eventId = eventStreamRequest.eventId,
            title = activity.viewModel.sessionName,
            description = "",
            matchId = if (eventStreamRequest.streamType == StreamType.Match) eventStreamRequest.id else null,
            courtId = if (eventStreamRequest.streamType == StreamType.Court) eventStreamRequest.id else null,
            isPrivate = activity.viewModel.isPublic.not()
        )
        Timber.d("Broadcast set to be streamed at: ${stream.link}")
        activity.startActivity(
            EventStreamRecordActivity.createIntent(activity, streamPlatformData, stream, activity.viewModel.matchId, activity.viewModel.streamSettings, activity.viewModel.sessionName)
        )
    }

    private fun requestPermissionsAndRecord(wrapper: NewMatchComponentWrapper, data: StreamPlatformData) {
        // Both CAMERA and RECORD_AUDIO must be granted before recording starts.
        wrapper.permissionRequester.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe { result ->
            when {
                result.granted -> {
                    // The host activity is finished before the recorder starts, so going back from
                    // recording does not return to the creation screen.
                    wrapper.hostActivity.finish()

                    // requestId must already be set here, because a null throws
                    // NullPointerException.
                    val intent = ManualStreamRecordActivity.createIntentWithStreamData(
                        wrapper.context,
                        data,
                        wrapper.requestId!!,
                        StreamingPlatform.Rtmp,
                        useStreamSettings = false,
                        manualMatchUpdateData = wrapper.list,
                        updateCallbacks = wrapper.items
                    )

                    // The same intent is started from whichever holder the wrapper has, owner or
                    // fragment.
                    wrapper.use(
                        ownerAction = { startActivity(intent) },
                        fragmentAction = { startActivity(intent) },
                    )
                }
                // After a rationale, confirming the dialog asks again, and this can repeat any
                // number of times. Any other denial sends the user to the app settings instead.
                result.shouldShowRationale -> wrapper.hostActivity.showDialog(
                    AndroidTexts.formatResource(R.string.permission_rationale),
                    buttonYesCallback = {
                        requestPermissionsAndRecord(wrapper, data)
                    })

                else -> wrapper.hostActivity.showDialog(
                    AndroidTexts.formatResource(R.string.permission_denied),
                    buttonYesCallback = {
                        wrapper.hostActivity.openAppSettings()
                    })
            }
        }
    }

    /**
     * Hides the account, channel, visibility, thumbnail, title and description fields, so button4
     * is the only control restyled here.
     */
    private fun hideRtmpFields(fragment: NewMatchDetailsFragment) {
        with(fragment.binding) {
            changeAccountLabel.visibility = View.GONE
            changeYoutubeAccount.visibility = View.GONE
            youtubeChannelGroup.visibility = View.GONE
            youtubeChannelLabel.visibility = View.GONE
            currentYoutubeChannel.visibility = View.GONE
            changeYoutubeStreamVisibility.visibility = View.GONE
            changeStreamVisibilityLabel.visibility = View.GONE
            changeFacebookStreamTarget.visibility = View.GONE
            youtubeChannelBottomBarrier.visibility = View.GONE
            changeAccountSpace.visibility = View.GONE
            thumbnailLabel.visibility = View.GONE
            thumbnailPreview.visibility = View.GONE
            captureThumbnailImage.visibility = View.GONE
            pickThumbnailImage.visibility = View.GONE
            streamDescriptionSectionLabel.visibility = View.GONE
            titleLabel.visibility = View.GONE
            titleInput.visibility = View.GONE
            descriptionLabel.visibility = View.GONE
            descriptionInput.visibility = View.GONE

            // Change color of the remaining button
            button4.apply {
                text = context.getString(R.string.button_continue)
                setTextColor(context.getColor(R.color.white))
                setBackgroundColor(context.getColor(R.color.colorPrimary))
            }
        }
    }
}
