/*
 * Supplies the YouTube behaviour behind PlatformUiActions for the stream creation, match details
 * and recording screens, and keeps no fields of its own. Scheduling a broadcast runs through the
 * observer from createScheduleObserver. Loading changes toggle the progress bar and input. A
 * successful broadcast leads to event or manual recording. Error reasons carried by
 * YoutubeException pick a login screen, a dialog or a retry without embedding. Closing a stream
 * becomes background services queued for the YouTube broadcast, the RankedIn stream record and the
 * manual match. Layout helpers move the scoreboard and controller overlay on the manual recording
 * screen through ConstraintSet edits and LayoutParams.
 */
package com.fenmero.rankedin.common.platform.youtube

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.facebook.CallbackManager
import com.fenmero.R
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.platform.NewMatchComponentWrapper
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.extensions.applyConstraints
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.model.AsyncObserver
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.CloseViewAction
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.service.ModifyRankedInStreamService
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastDeleteService
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastInstantStopService
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastStopService
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.createAlertDialog
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.openUrl
import com.fenmero.rankedin.shared.util.showActionDialog
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.permissions.CombinedPermissionResult
import com.fenmero.rankedin.ui.stream.YouTubeAlertDialog
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.Observable
import kotlin.math.roundToInt
import timber.log.Timber

class YoutubePlatformUiActions : PlatformUiActions {

    override val platform: StreamingPlatform
        get() = StreamingPlatform.Youtube

    /**
     * Turns a close request into queued background work only. Each id is checked on its own, so a
     * missing id skips just its own service, and a None action queues nothing.
     */
    override fun handleCloseAction(closeViewAction: CloseViewAction, context: Context) {
        when (closeViewAction) {
            CloseViewAction.None -> Unit
            is CloseViewAction.Delete -> {
                Timber.d("Deleting youtube broadcast service enqueued")
                // Deleting the broadcast needs only its broadcast id; a null id means no delete is
                // queued.
                closeViewAction.data.youtubeBroadcastId?.let { YoutubeBroadcastDeleteService.enqueue(context, it) }
                closeViewAction.manualMatchId?.toLong()?.let { FinishManualMatchService.enqueue(context, it) }
            }

            is CloseViewAction.Stop -> {
                Timber.d("Stopping youtube broadcast service enqueued")
                // Stopping needs both the stream id and the broadcast id. If either is null, no
                // YouTube stop is queued, though the RankedIn and match steps below still run.
                closeViewAction.data.youtubeStreamId?.let { streamId ->
                    closeViewAction.data.youtubeBroadcastId?.let { YoutubeBroadcastStopService.enqueue(context, it, streamId) }
                }
                // A value of -1 is treated as "no RankedIn stream". For example, a
                // rankedInStreamId of -1 queues nothing here, while 42 queues a Finish update for
                // stream 42.
                closeViewAction.rankedInStreamId?.toInt()?.takeIf { it != -1 }?.let {
                    Timber.d("RankedIn broadcast stopping service enqueued")
                    ModifyRankedInStreamService.enqueue(context, it, RankedInUpdateStreamState.Finish)
                }
                closeViewAction.manualMatchId?.toLong()?.let { FinishManualMatchService.enqueue(context, it) }
            }
        }
    }

    /**
     * Only Basketball, PoolBilliards and AmericanFootball are moved; every other sport keeps the
     * scoreboard layout from XML.
     */
    override fun applyScoreboardLayout(activity: ManualStreamRecordActivity, sportType: SportType) {
        if (sportType == SportType.Basketball || sportType == SportType.PoolBilliards || sportType == SportType.AmericanFootball) {
            with(activity.binding) {
                with(manualStreamRecord.scoreboardParent) {
                    val newLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // In ConstraintLayout, 0 is PARENT_ID and -1 is UNSET. The scoreboard is
                    // therefore centred horizontally and pinned to the parent's bottom, and its
                    // top constraint is removed so it does not stretch.
                    newLayoutParams.startToStart = 0
                    newLayoutParams.endToEnd = 0
                    newLayoutParams.bottomToBottom = 0
                    newLayoutParams.topToTop = -1
                    // The edited params are assigned back so the view requests a new layout pass
                    // with the changed constraints.
                    layoutParams = newLayoutParams
                }
            }
        }
    }

    /**
     * Emits a single true when the title is not blank. For a blank title it shows a dialog and
     * completes without emitting, so downstream steps never run.
     */
    override fun prepareStream(
        wrapper: NewMatchComponentWrapper,
        progressBar: FullScreenProgressBar,
        streamTitle: String
    ): Observable<Boolean> =
        Observable.just(true)
            .filter { validateTitle(streamTitle, wrapper.hostActivity) }
            .filter { it }

    /**
     * While streaming, the dialog asks to confirm ending, with "not now" as the way out. Otherwise
     * the close warning goes in the secondary slot and the negative button reads cancel. The
     * positive button always runs yesAction.
     */
    override fun showConfirmDialog(activity: BaseActivity, yesAction: () -> Unit, isStreaming: Boolean) {
        activity.showActionDialog(
            primaryMessage = if (isStreaming) AndroidTexts.formatResource(R.string.youtube_confirm_streaming_end) else AndroidTexts.plainText(""),
            secondaryMessage = if (isStreaming) null else AndroidTexts.formatResource(R.string.text_close_stream_warning),
            positiveActionCallback = yesAction,
            negativeAction = AndroidTexts.formatResource(if (isStreaming) R.string.text_not_now else R.string.text_cancel),
            positiveAction = AndroidTexts.formatResource(R.string.text_end)
        )
    }

    /**
     * Queues an instant stop for the broadcast whenever a broadcast id is present, whatever
     * streamStatus holds.
     */
    override fun onStreamStatusChanged(context: Context, streamData: StreamPlatformData, streamStatus: Int) {
        streamData.youtubeBroadcastId?.let { id ->
            YoutubeBroadcastInstantStopService.enqueue(context, id)
        }
    }

    /**
     * Dropping the END constraint lets the scoreboard container size and sit from its remaining
     * constraints instead of being tied to the end edge.
     */
    override fun onManualRecordAttached(activity: ManualStreamRecordActivity) {
        activity.getConstraintLayout()
            ?.applyConstraints {
                clear(R.id.scoreboardContainer, ConstraintSet.END)
            }
    }

    /**
     * Passes the item straight through as a one-item Observable, with no connection check.
     */
    override fun observeConnectionState(item: Any, activity: BaseActivity): Observable<Any> {
        return Observable.just(item)
    }

    override fun registerCallbacks(
        activity: BaseActivity,
        callbackManager: CallbackManager,
        openImageOptionsAction: (() -> Unit)?,
        onFbError: (() -> Unit)?,
        uiUpdateAction: (() -> Unit)?
    ) {
    }

    override fun configureViews(wrapper: NewMatchComponentWrapper) {
        // use takes one block per host type. The first runs with a StreamCreationActivity
        // receiver, and the second with a NewMatchDetailsFragment receiver.
        wrapper.use(
            { hideFacebookOptions() },
            { showYoutubeOptions() }
        )
    }

    override fun createScheduleObserver(
        wrapper: NewMatchComponentWrapper,
        onStreamScheduled: () -> Unit
    ): AsyncObserver<StreamPlatformData> {
        // Progress, success and error are each routed to a private handler below, so all
        // scheduling results for YouTube pass through those three methods.
        return AsyncObserverBuilder<StreamPlatformData>()
            .setProgressChangedFunc { updateLoadingState(wrapper, it) }
            .setSuccessFunc { onBroadcastCreated(onStreamScheduled, wrapper, it) }
            .setErrorFunc { onBroadcastError(wrapper, it) }
            .build()
    }

    /**
     * Any stream data update pauses the RankedIn stream when an id is known; a null id queues
     * nothing.
     */
    override fun onStreamDataUpdated(context: Context, streamData: StreamPlatformData, rankedInStreamId: Int?) {
        rankedInStreamId?.let {
            ModifyRankedInStreamService.enqueue(context, it, RankedInUpdateStreamState.Pause)
        }
    }

    /**
     * First anchors the controllers overlay's end to the OpenGL view, then pushes it left by the
     * scoreboard's width plus a fixed gap. For example, a 300px scoreboard and a 12.4px dimension
     * give a marginEnd of 300 + 12 = 312px.
     */
    override fun adjustScoreboardMargin(activity: ManualStreamRecordActivity) {
        activity.getConstraintLayout()
            ?.applyConstraints {
                constrainScoreboardToEnd(activity, this)
            }
        val binding = activity.binding
        val crtScreen = binding.manualStreamRecord.scoreboardParent

        with(binding.manualStreamRecordControllers) {
            val newLayoutParams = root.layoutParams as ConstraintLayout.LayoutParams
            // measuredWidth is 0 until the scoreboard has been measured, so a call before layout
            // leaves only the dimension gap.
            newLayoutParams.marginEnd =
                crtScreen.measuredWidth + root.resources.getDimension(R.dimen.align_scoreboard_to_scroller_overlay_margin).roundToInt()
            root.layoutParams = newLayoutParams
        }
    }

    /**
     * Despite the name, this constrains the controllers overlay root, not the scoreboard. It needs
     * getOpenGlView() to be non-null, or the !! throws.
     */
    private fun constrainScoreboardToEnd(
        activity: ManualStreamRecordActivity,
        constraintSet: ConstraintSet
    ) {
        val binding = activity.binding
        with(constraintSet) {
            // The old END link is cleared before connecting so the overlay is not left with two
            // competing end constraints.
            clear(binding.manualStreamRecordControllers.root.id, ConstraintSet.END)
            connect(
                binding.manualStreamRecordControllers.root.id,
                ConstraintSet.END,
                activity.getOpenGlView()!!.id,
                ConstraintSet.END
            )
        }
    }

    /**
     * Whitespace-only titles count as blank, so " " shows the required-title dialog and returns
     * false.
     */
    private fun validateTitle(streamTitle: String, activity: BaseActivity): Boolean {
        return if (streamTitle.isBlank()) {
            activity.showDialog(AndroidTexts.formatResource(R.string.required_youtube_title_message))
            false
        } else {
            true
        }
    }

    /**
     * While loading, the root view is disabled and the keyboard is hidden so the form cannot be
     * edited mid-request. Ending the load hides the progress bar and enables the root view again.
     * A null rootView or progressBar is skipped.
     */
    private fun updateLoadingState(wrapper: NewMatchComponentWrapper, isLoading: Boolean) {
        with(wrapper) {
            rootView?.isEnabled = !isLoading
            if (isLoading) {
                hostActivity.hideKeyboard()
                progressBar?.showWithText(context.getString(R.string.loading_text))
            } else {
                progressBar?.isVisible = false
            }
        }
    }

    /**
     * The caller's onStreamScheduled runs before any navigation, so it fires even if permissions
     * are later refused.
     */
    private fun onBroadcastCreated(
        onStreamScheduled: () -> Unit,
        wrapper: NewMatchComponentWrapper,
        streamData: StreamPlatformData
    ) {
        Timber.d("Youtube broadcast created")
        onStreamScheduled()
        when (wrapper.streamingMode) {
            StreamingMode.Manual -> {
                startManualStreamRecording(wrapper, streamData)
            }
            StreamingMode.Event -> {
                // Only a StreamCreationActivity receiver is given, so event recording is launched
                // only from that host.
                wrapper.use({
                    launchEventStreamRecord(this, streamData)
                })
            }
        }
    }

    /**
     * Only YoutubeException reasons get specific handling; any other error shows the generic
     * message dialog.
     */
    private fun onBroadcastError(wrapper: NewMatchComponentWrapper, error: Throwable) {
        Timber.e(error, "Error while creating broadcast")
        when {
            // Reasons are matched as exact strings, and any unlisted reason falls to the generic
            // broadcast-creation error dialog.
            error is YoutubeException -> when (error.reason) {
                "authError" -> {
                    // An auth error sends the user to log in again instead of showing a dialog.
                    wrapper.hostActivity.startActivity(YoutubeLogInActivity.createIntent(wrapper.hostActivity))
                }
                "insufficientLivePermissions" -> {
                    wrapper.hostActivity.showDialog(
                        AndroidTexts.formatResource(R.string.live_streaming_prohibited),
                        AndroidTexts.formatResource(R.string.insufficient_live_permissions_message)
                    )
                }
                "livePermissionBlocked" -> {
                    showYouTubeAlert(wrapper.hostActivity)
                }
                "liveStreamingNotEnabled" -> {
                    showYouTubeAlert(wrapper.hostActivity)
                }
                "invalidEmbedSetting" -> {
                    // This reason leads to a retry through the view model rather than an error
                    // message.
                    confirmNoEmbedding(wrapper)
                }
                else -> {
                    wrapper.hostActivity.showDialog(
                        AndroidTexts.formatResource(R.string.youtube_broadcast_creation_error_title),
                        AndroidTexts.formatResource(R.string.youtube_broadcast_creation_error_message)
                    )
                }
            }
            else -> wrapper.hostActivity.showMessageDialog()
        }
    }

    private fun showYouTubeAlert(activity: Activity) {
        YouTubeAlertDialog.showYouTubeAlert(activity)
    }

    /**
     * linkStart and linkEnd must lie within the message, or setSpan throws
     * IndexOutOfBoundsException. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary
     * outside the link.
     */
    private fun createSpannableMessageToOpenURL(
        message: String,
        url: String,
        linkStart: Int,
        linkEnd: Int,
        activity: Activity
    ): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            // Tapping the span opens the URL through the given activity.
            override fun onClick(widget: View) {
                activity.openUrl(url)
            }
        }
        return SpannableString(message).also {
            it.setSpan(
                clickableSpan,
                linkStart,
                linkEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Manual mode retries at once with no dialog; every other mode asks the user first and retries
     * only on the dialog's primary action.
     */
    private fun confirmNoEmbedding(wrapper: NewMatchComponentWrapper) {
        val callback = {
            createBroadcastWithoutEmbedding(wrapper)
        }
        if (wrapper.streamingMode != StreamingMode.Manual) {
            showNoEmbedDialog(wrapper.hostActivity, callback)
        } else {
            callback()
        }
    }

    /**
     * The retry goes through the host's view model. The stream creation screen emits
     * createTrigger, and the match details screen requests a refresh.
     */
    private fun createBroadcastWithoutEmbedding(wrapper: NewMatchComponentWrapper) {
        Timber.d("Making new broadcast with no embedding option")
        wrapper.use({
            viewModel.createTrigger.emitUnit()
        }, {
            viewModel.requestRefresh()
        })
    }

    /**
     * Hides the Facebook controls and re-links the header's bottom to the YouTube login button's
     * top, so the header sits directly above it.
     */
    private fun StreamCreationActivity.hideFacebookOptions() {
        with(binding) {
            facebookLoginButton.isVisible = false
            facebookTargetView.isVisible = false
            statusText.isVisible = false
            contentLayout.applyConstraints {
                // The old bottom link is cleared first so the header keeps a single bottom
                // constraint.
                clear(headerText.id, ConstraintSet.BOTTOM)
                connect(headerText.id, ConstraintSet.BOTTOM, youtubeLoginButton.id, ConstraintSet.TOP)
            }
        }
    }

    private fun NewMatchDetailsFragment.showYoutubeOptions() {
        with(binding) {
            textView5.setText(R.string.text_stream_broadcasted_on_youtube)
            facebookStreamTargetView.isVisible = false
            button3.isVisible = true
            group.isVisible = true
            youTubeStreamVisibilityView.isVisible = true
            textView7.isVisible = true
            textView8.isVisible = true
            imageView8.isVisible = true
            imageView6.isVisible = true
            imageView7.isVisible = true
            textView12.isVisible = true
            textView13.isVisible = true
            textInputLayout1.isVisible = true
            // This view lives in the activity rather than this fragment's binding, so it is looked
            // up there; a missing view is ignored.
            requireActivity().findViewById<View>(R.id.imageView34)?.isVisible = false
            with(button4) {
                setText(R.string.text_schedule)
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_red_500))
            }
        }
    }

    /**
     * The third string becomes the dialog body with a clickable span over the fixed character
     * range, and the second string becomes the title.
     */
    private fun showNoEmbedDialog(activity: Activity, confirmAction: () -> Unit) {
        val urlString = activity.getString(R.string.url_no_embed_explanation)
        val message = activity.getString(R.string.no_embed_text)
        val messageToDisplay = activity.getString(R.string.youtube_embed_message)
        // Characters 146..154 of the message become the link to the explanation
        val clickableMessage =
            createSpannableMessageToOpenURL(messageToDisplay, urlString, 146, 154, activity)

        activity.createAlertDialog(
            title = AndroidTexts.plainText(message),
            primaryAction = confirmAction
        ).run {
            setMessage(clickableMessage)
            // A transparent highlight keeps the tapped link from being painted with a selection
            // colour.
            this.findViewById<TextView>(android.R.id.message)?.highlightColor = Color.TRANSPARENT
            show()
            // The message TextView is looked up again after show() because the dialog's views are
            // built then. Without LinkMovementMethod the ClickableSpan would get no taps.
            this.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * requireNotNull throws IllegalStateException if the view model has no event stream request,
     * so this must only run after one has been set.
     */
    private fun launchEventStreamRecord(activity: StreamCreationActivity, data: StreamPlatformData) {
        val rankedInStreamRequest = requireNotNull(activity.viewModel.eventStreamRequest)

        // At most one of matchId and courtId is set from the request id, according to the stream
        // type; for other types both stay null. A missing broadcast id gives an empty link.
        val stream = RankedInStream(
            eventType = rankedInStreamRequest.eventType,
            eventId = rankedInStreamRequest.eventId,
            platform = platform,
            link = data.youtubeBroadcastId.orEmpty(),
            matchId = if (rankedInStreamRequest.streamType == StreamType.Match) rankedInStreamRequest.id else null,
            courtId = if (rankedInStreamRequest.streamType == StreamType.Court) rankedInStreamRequest.id else null,
            isLiveEmbedDisabled = false
        )
        Timber.d("Broadcast set to be streamed at: ${stream.link}")
        EventStreamRecordActivity.createIntent(
            activity,
            data,
            stream,
            activity.viewModel.defaultDescription,
            activity.viewModel.logotypes,
            platform
        )
            .also { intent ->
                activity.startActivity(intent)
            }
    }

    /**
     * Requests camera and microphone together and acts on the combined result. The result is cast
     * to CombinedPermissionResult, and wrapper.requestId must be non-null when permission is
     * granted.
     */
    private fun startManualStreamRecording(
        wrapper: NewMatchComponentWrapper,
        data: StreamPlatformData
    ) {
        wrapper.permissionRequester!!.requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        )
            .subscribe { permissionResult ->
                val result = permissionResult as CombinedPermissionResult
                when {
                    result.granted -> {
                        // The host is finished before the recording screen starts, so back
                        // navigation from recording does not return to this form.
                        wrapper.hostActivity.finish()
                        val intent = ManualStreamRecordActivity.createIntentWithStreamData(
                            wrapper.context,
                            data,
                            wrapper.requestId!!,
                            platform,
                            false,
                            wrapper.list,
                            wrapper.items
                        )
                        // Both hosts start the same intent; the two blocks exist because use takes
                        // one block per host type.
                        wrapper.use({
                            startActivity(intent)
                        }, {
                            startActivity(intent)
                        })
                    }
                    // Dismissing the rationale dialog calls this method again, which requests the
                    // permissions anew.
                    result.shouldShowRequestPermissionRationale -> {
                        wrapper.hostActivity.showDialog(
                            AndroidTexts.formatResource(R.string.req_permission_camera_and_mic),
                            dismissAction = { startManualStreamRecording(wrapper, data) }
                        )
                    }
                    else -> {
                        // When the system will not show a rationale again, dismissing the dialog
                        // opens the app settings.
                        wrapper.hostActivity.showDialog(
                            AndroidTexts.formatResource(R.string.permissions_revoked_message),
                            dismissAction = { wrapper.hostActivity.openAppSettings() }
                        )
                    }
                }
            }
    }
}
