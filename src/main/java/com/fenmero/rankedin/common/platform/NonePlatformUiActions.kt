/*
 * Supplies the streaming-platform UI behaviour for the case with no platform, where a match is
 * only recorded on the device. On the creation screen and the details fragment it hides the
 * account, target, thumbnail and description views. In manual mode it asks for camera and
 * microphone access and then opens ManualStreamRecordActivity. The connection state and stream
 * preparation both report success at once, and the schedule observer only drives the progress bar
 * and forwards success. On the record screen it places the scoreboard and controllers, and it
 * enqueues FinishManualMatchService when a manual match is deleted or stopped.
 */
package com.fenmero.rankedin.common.platform

import android.Manifest
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.facebook.CallbackManager
import com.fenmero.R
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.extensions.applyConstraints
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.model.AsyncObserver
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.CloseViewAction
import com.fenmero.rankedin.model.RTMPConnectionState
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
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
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.Observable
import kotlin.math.roundToInt

/**
 * Platform UI actions handler for no streaming platform (manual recording only).
 */
class NonePlatformUiActions : PlatformUiActions {
    /**
     * This value is also passed into the ManualStreamRecordActivity intent built after permissions
     * are granted.
     */
    override val platform: StreamingPlatform = StreamingPlatform.None

    /**
     * The method reads neither argument; it emits Connected once and then completes, so
     * subscribers never see any other state.
     */
    override fun observeConnectionState(
        item: Any,
        activity: BaseActivity,
    ): Observable<RTMPConnectionState> {
        // For manual streaming, no connection needed
        return Observable.just(RTMPConnectionState.Connected)
    }

    override fun handleCloseAction(
        closeViewAction: CloseViewAction,
        context: Context,
    ) {
        // Delete and Stop take the same path, enqueuing the finish service for the match id; any
        // other action, or a null manualMatchId, does nothing.
        if (closeViewAction is CloseViewAction.Delete) {
            closeViewAction.manualMatchId?.let { matchId ->
                FinishManualMatchService.enqueue(context, matchId)
            }
        } else if (closeViewAction is CloseViewAction.Stop) {
            closeViewAction.manualMatchId?.let { matchId ->
                FinishManualMatchService.enqueue(context, matchId)
            }
        }
    }

    /**
     * Aligns the controllers to the end of the camera view and keeps them clear of the scoreboard.
     */
    override fun adjustScoreboardMargin(activity: ManualStreamRecordActivity) {
        // If getConstraintLayout returns null, the re-anchoring is skipped but the margin below is
        // still applied; getOpenGlView()!! throws if the camera view is missing.
        activity.getConstraintLayout()?.apply {
            // Align controllers end to the camera view end
            applyConstraints {
                // Clearing END first drops the controllers' existing end anchor, so the connect
                // call below leaves a single end constraint to the camera view.
                clear(activity.binding.manualStreamRecordControllers.root.id, ConstraintSet.END)
                connect(
                    activity.binding.manualStreamRecordControllers.root.id,
                    ConstraintSet.END,
                    activity.getOpenGlView()!!.id,
                    ConstraintSet.END,
                )
            }
        }
        // Position controllers with a margin from scoreboard
        val controllersLayoutParams = activity.binding.manualStreamRecordControllers.root.layoutParams as ConstraintLayout.LayoutParams

        // The margin is the scoreboard's measured width plus the button dimension rounded to whole
        // pixels; for example 300 px plus 56.4 px gives 356. Before the scoreboard has been
        // measured, its measured width is 0 and only the dimension counts.
        controllersLayoutParams.marginEnd =
            activity.binding.manualStreamRecord.scoreboardParent.measuredWidth +
                activity.binding.manualStreamRecordControllers.root.resources
                    .getDimension(R.dimen.button_with_label_height)
                    .roundToInt()

        // Setting the params back through the setter makes the view request a new layout, so the
        // new margin is applied.
        activity.binding.manualStreamRecordControllers.root.layoutParams = controllersLayoutParams
    }

    /**
     * When progress starts, the root view is disabled, the keyboard is hidden and the progress bar
     * shows the preparing text. When progress ends, the root is re-enabled and the bar hidden.
     * Success calls onStreamScheduled, and errors are passed to ignoreScheduleError.
     */
    override fun createScheduleObserver(
        wrapper: NewMatchComponentWrapper,
        onStreamScheduled: () -> Unit,
    ): AsyncObserver<StreamPlatformData> =
        AsyncObserverBuilder<StreamPlatformData>()
            .setProgressChangedFunc { showProgress ->
                wrapper.rootView?.isEnabled = !showProgress
                if (showProgress) {
                    wrapper.hostActivity.hideKeyboard()
                    wrapper.progressBar?.showWithText(wrapper.context.getString(R.string.streams_progress_preparing_stream))
                } else {
                    wrapper.progressBar?.isVisible = false
                }
            }.setSuccessFunc { streamData -> onStreamDataReceived(onStreamScheduled, streamData) }
            .setErrorFunc { ignoreScheduleError(it) }
            .build()

    override fun onStreamStatusChanged(
        context: Context,
        streamData: StreamPlatformData,
        status: Int,
    ) {
        // manual streaming, no action needed
    }

    override fun onStreamDataUpdated(
        context: Context,
        streamData: StreamPlatformData,
        status: Int?,
    ) {
        // manual streaming, no action needed
    }

    override fun applyScoreboardLayout(
        activity: ManualStreamRecordActivity,
        sportType: SportType,
    ) {
        // Only these three sports are moved; for any other sport the scoreboard keeps the layout
        // params it already has.
        if (
            sportType == SportType.Basketball ||
            sportType == SportType.PoolBilliards ||
            sportType == SportType.AmericanFootball
        ) {
            val scoreboardLayoutParams =
                activity.binding.manualStreamRecord.scoreboardParent.layoutParams as ConstraintLayout.LayoutParams
            // The scoreboard is anchored to the parent's start, end and bottom, and its top anchor
            // is unset so the view is not held between top and bottom.
            with(scoreboardLayoutParams) {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }
            activity.binding.manualStreamRecord.scoreboardParent.layoutParams = scoreboardLayoutParams
        }
    }

    /**
     * wrapper.use takes one lambda for the creation activity and one for the details fragment, and
     * each lambda receives its host as this.
     */
    override fun configureViews(wrapper: NewMatchComponentWrapper) {
        wrapper.use(
            onCreation = {
                hideCreationViews(this)
            },
            onDetails = {
                hideDetailsViews(this)
            },
        )
    }

    /**
     * Nothing to prepare without a streaming platform.
     */
    override fun prepareStream(
        wrapper: NewMatchComponentWrapper,
        progressBar: FullScreenProgressBar,
        streamTitle: String,
    ): Observable<Boolean> {
        // The stream title and progress bar are not used; the single true value lets the caller go
        // on straight away.
        return Observable.just(true)
    }

    override fun onWrapperReady(wrapper: NewMatchComponentWrapper) {
        // Keeps whatever the interface's default onWrapperReady does before the manual-mode
        // handling below.
        super.onWrapperReady(wrapper)
        // Only StreamingMode.Manual triggers the permission request; every other mode does nothing
        // here.
        when (wrapper.streamingMode) {
            StreamingMode.Manual -> requestCameraPermissions(wrapper)
            else -> Unit
        }
    }

    /**
     * Request camera and audio permissions for manual streaming.
     */
    private fun requestCameraPermissions(wrapper: NewMatchComponentWrapper) {
        // permissionRequester and, later, requestId must be set; if either is null, the !! throws.
        // The result is cast to CombinedPermissionResult and throws if it is any other type.
        wrapper.permissionRequester!!
            .requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
            .subscribe { result ->
                val permissionResult = result as CombinedPermissionResult
                if (permissionResult.granted) {
                    // The host is finished before the record activity is started through
                    // wrapper.use, so the record screen takes the host's place.
                    wrapper.hostActivity.finish()

                    val intent =
                        ManualStreamRecordActivity.createIntent(
                            wrapper.context,
                            wrapper.requestId!!,
                            platform,
                        )

                    wrapper.use(
                        onCreation = {
                            startActivity(intent)
                        },
                        onDetails = {
                            startActivity(intent)
                        },
                    )
                } else {
                    // When a rationale is due, confirming the dialog calls this method again, and
                    // this can repeat for each denial. Otherwise the dialog leads to the app's
                    // system settings, where the user has to grant access by hand.
                    if (permissionResult.shouldShowRequestPermissionRationale) {
                        // Show rationale dialog that asks again
                        wrapper.hostActivity.showDialog(
                            title = AndroidTexts.formatResource(R.string.music_player_camera_permission_title),
                        ) {
                            requestCameraPermissions(wrapper)
                        }
                    } else {
                        // Dialog that opens system settings
                        wrapper.hostActivity.showDialog(
                            title = AndroidTexts.formatResource(R.string.music_player_camera_redirect_permission_title),
                        ) {
                            wrapper.hostActivity.openAppSettings()
                        }
                    }
                }
            }
    }

    /**
     * The dialog uses the delete title, the confirm-delete text on the primary button and the no
     * text on the secondary button; yesAction runs on the primary button.
     */
    override fun showConfirmDialog(
        activity: BaseActivity,
        yesAction: () -> Unit,
        cancelable: Boolean,
    ) {
        activity.showConfirmDialog(
            title = AndroidTexts.formatResource(R.string.manual_stream_record_dialog_delete),
            primaryAction = yesAction,
            primaryText = AndroidTexts.formatResource(R.string.stream_creation_confirm_delete),
            secondaryText = AndroidTexts.formatResource(R.string.match_screen_close_dialog_button_no),
        )
    }

    /**
     * The Facebook callback manager is not touched, and none of the optional callbacks are ever
     * invoked.
     */
    override fun registerCallbacks(
        activity: BaseActivity,
        callbackManager: CallbackManager,
        onSuccess: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onError: (() -> Unit)?,
    ) {
        // No callbacks needed
    }

    private fun hideCreationViews(activity: StreamCreationActivity) {
        with(activity.binding) {
            with(activity.binding) {
                // This hides the Facebook and YouTube login buttons, the Facebook target view and
                // the header text on the creation screen.
                listOf(facebookLoginButton, facebookTargetView, headerText, youtubeLoginButton)
                    .forEach { it.isVisible = false }
            }
        }
    }

    private fun hideDetailsViews(fragment: NewMatchDetailsFragment) {
        with(fragment.binding) {
            // hide stream target, account and visibility views
            facebookStreamTargetView.isVisible = false
            button3.isVisible = false
            group.isVisible = false
            youTubeStreamVisibilityView.isVisible = false
            textView7.isVisible = false

            // hide thumbnail views
            textView8.isVisible = false
            imageView8.isVisible = false
            imageView6.isVisible = false
            imageView7.isVisible = false

            // hide stream description section
            textView12.isVisible = false
            textView13.isVisible = false
            textInputLayout1.isVisible = false
            linearLayout1.isVisible = false

            // hide other unnecessary fields for manual streaming
            textView14.isVisible = false
            textInputEditText2.isVisible = false
            textView15.isVisible = false
            textInputLayout2.isVisible = false

            // Cloning copies constraintLayout5's current constraints, so applying the set changes
            // only the group2 top connection made below.
            val groupConstraintSet = ConstraintSet()
            groupConstraintSet.clone(constraintLayout5)

            // Once the hidden sections above are gone, group2's top is tied to constraintLayout's
            // top so that it moves up into the freed space.
            groupConstraintSet.connect(R.id.group2, ConstraintSet.TOP, R.id.constraintLayout, ConstraintSet.TOP)

            groupConstraintSet.applyTo(constraintLayout5)

            // button4 stays visible but is relabelled with the manual text in all caps, with the
            // alternate container background colour.
            val button = button4
            button.setText(R.string.common_manual_button)
            button.isAllCaps = true
            button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.color_background_container_alt))
        }
    }

    /**
     * Handle successful stream data reception.
     */
    private fun onStreamDataReceived(
        onStreamScheduled: () -> Unit,
        streamData: StreamPlatformData,
    ) {
        // The stream data is not used; reaching success is enough to report the stream as
        // scheduled.
        onStreamScheduled()
    }

    /**
     * Ignore schedule error.
     */
    private fun ignoreScheduleError(error: Throwable) {
        // no action needed
    }
}
