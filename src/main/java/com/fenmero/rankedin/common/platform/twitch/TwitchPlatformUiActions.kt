/*
 * Supplies the Twitch behaviour behind the shared platform UI actions for creating and recording a
 * manual match stream. The observer from createScheduleObserver drives the flow: progress toggles
 * the loading overlay, and success runs the caller's callback and then asks for camera and
 * microphone permissions. A grant finishes the host and starts ManualStreamRecordActivity, a
 * rationale result offers a retry, and any other result points to app settings. Several hooks do
 * nothing or return fixed values, close actions enqueue background services, and the scoreboard
 * methods reposition views on the record screen.
 */
package com.fenmero.rankedin.common.platform.twitch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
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
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.service.ModifyRankedInStreamService
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.permissions.CombinedPermissionResult
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.Observable
import kotlin.math.roundToInt
import timber.log.Timber

class TwitchPlatformUiActions :
    PlatformUiActions {

    /**
     * Passed into the record screen intent once permissions are granted.
     */
    override val platform: StreamingPlatform = StreamingPlatform.Twitch

    /**
     * Emits `true` right away; nothing to prepare for Twitch.
     */
    override fun prepareStream(
        wrapper: NewMatchComponentWrapper,
        progressBar: FullScreenProgressBar,
        streamTitle: String
    ): Observable<Boolean> = Observable.just(true)

    /**
     * Inside use, the onCreation receiver is a StreamCreationActivity and the onDetails receiver
     * is a NewMatchDetailsFragment, so each branch receives the component the wrapper currently
     * holds.
     */
    override fun configureViews(wrapper: NewMatchComponentWrapper) {
        wrapper.use(
            onCreation = {
                configureCreationActivity(this)
            },
            onDetails = {
                configureDetails(this)
            }
        )
    }

    /**
     * No callbacks are registered here, so none of the success, cancel or error lambdas passed in
     * are ever invoked.
     */
    override fun registerCallbacks(
        activity: BaseActivity,
        callbackManager: CallbackManager,
        onSuccess: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {
    }

    override fun applyScoreboardLayout(activity: ManualStreamRecordActivity, sportType: SportType) {
        // Only these three sports move the scoreboard; for every other sport its layout params
        // stay as they are.
        if (sportType === SportType.Basketball ||
            sportType === SportType.PoolBilliards ||
            sportType === SportType.AmericanFootball
        ) {
            // The cast assumes the scoreboard's parent is a ConstraintLayout and throws
            // ClassCastException otherwise.
            val lp = activity.binding.manualStreamRecord.scoreboardParent
                .layoutParams as ConstraintLayout.LayoutParams
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // Unsetting the top constraint, together with the bottom, start and end links to the
            // parent, pins the scoreboard to the bottom centre instead of stretching it between
            // top and bottom.
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET
            // Reassigning the params requests a new layout so the changed constraints take effect.
            activity.binding.manualStreamRecord.scoreboardParent.layoutParams = lp
        }
    }

    /**
     * Anchors the controller bar's end to the camera view's end, then pushes it left by the
     * scoreboard's width plus the default margin so the two don't overlap. For example, a 300 px
     * scoreboard and a 16.0 px dimension give a marginEnd of 316. Before the scoreboard has been
     * measured, its measuredWidth is 0, so only the default margin applies.
     */
    override fun adjustScoreboardMargin(activity: ManualStreamRecordActivity) {
        // If there is no constraint layout, the constraint step is skipped but the margin is still
        // applied.
        activity.getConstraintLayout()?.applyConstraints {
            constrainScoreboard(activity, this)
        }
        val container = activity.binding.manualStreamRecordControllers.root
        val lp = container.layoutParams as ConstraintLayout.LayoutParams
        lp.marginEnd =
            activity.binding.manualStreamRecord.scoreboardParent.measuredWidth +
            container.resources.getDimension(R.dimen.activity_margin_default).roundToInt()
        container.layoutParams = lp
    }

    override fun onStreamDataUpdated(
        context: Context,
        streamData: StreamPlatformData,
        priority: Int?
    ) { doNothing() }

    /**
     * Shows a yes/no confirmation; yesAction runs only on the primary button.
     */
    override fun showConfirmDialog(activity: BaseActivity, yesAction: () -> Unit, cancelable: Boolean) {
        activity.showConfirmDialog(
            title = AndroidTexts.formatResource(R.string.are_you_sure),
            primaryAction = yesAction,
            primaryText = AndroidTexts.formatResource(R.string.yes_option),
            secondaryText = AndroidTexts.formatResource(R.string.no_option)
        )
    }

    override fun createScheduleObserver(
        wrapper: NewMatchComponentWrapper,
        onStreamScheduled: () -> Unit
    ): AsyncObserver<StreamPlatformData> {
        // Progress goes to setLoadingState, success goes to onVideoScheduled with this instance,
        // and errors go to onBroadcastError, so the whole post-schedule flow starts from this
        // observer.
        return AsyncObserverBuilder<StreamPlatformData>()
            .setProgressChangedFunc { loading -> setLoadingState(wrapper, loading) }
            .setSuccessFunc { data -> onVideoScheduled(onStreamScheduled, this, wrapper, data) }
            .setErrorFunc { e -> onBroadcastError(wrapper, e) }
            .build()
    }

    override fun onStreamStatusChanged(context: Context, streamData: StreamPlatformData, status: Int) {
       doNothing()
    }

    /**
     * Emits Connected once and completes; item and activity are not read.
     */
    override fun observeConnectionState(
        item: Any,
        activity: BaseActivity
    ): Observable<RTMPConnectionState> = Observable.just(RTMPConnectionState.Connected)

    private fun configureCreationActivity(activity: StreamCreationActivity) {
    }

    private fun configureDetails(fragment: NewMatchDetailsFragment) {
        // Hides the form parts this platform does not use, shows textView13, textInputLayout1 and
        // linearLayout2, and turns button4 into a go-live button in the action colour.
        with(fragment.binding) {
            textView14.visibility = View.GONE
            facebookStreamTargetView.visibility = View.GONE
            button3.visibility = View.GONE
            group.visibility = View.GONE
            youTubeStreamVisibilityView.visibility = View.GONE
            textView7.visibility = View.GONE
            textView8.visibility = View.GONE
            imageView8.visibility = View.GONE
            imageView6.visibility = View.GONE
            imageView7.visibility = View.GONE
            textView12.visibility = View.GONE
            linearLayout1.visibility = View.GONE
            textInputEditText2.visibility= View.GONE
            textView15.visibility = View.GONE
            textInputLayout2.visibility = View.GONE
            space1.visibility = View.GONE
            barrier.visibility = View.GONE
            radioButton1.visibility = View.GONE
            textView9.visibility = View.GONE
            textView10.visibility = View.GONE
            space.visibility = View.GONE

            textView13.visibility = View.VISIBLE
            textInputLayout1.visibility = View.VISIBLE
            linearLayout2.visibility = View.VISIBLE
            button4.setText(R.string.go_live)
            button4.setBackgroundColor(
                ContextCompat.getColor(
                    button4.context,
                    R.color.action_color
                )
            )
        }
    }

    private fun requestCameraPermissions(
        wrapper: NewMatchComponentWrapper,
        streamData: StreamPlatformData
    ) {
        // Throws if the wrapper has no permissionRequester. The emitted result is cast to
        // CombinedPermissionResult, which throws for any other type.
        wrapper.permissionRequester!!.requestPermissions(arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )).subscribe { result ->
            handlePermissionResult(wrapper, streamData, this, result as CombinedPermissionResult)
        }
    }

    private fun handlePermissionResult(
        wrapper: NewMatchComponentWrapper,
        streamData: StreamPlatformData,
        platformUiActions: TwitchPlatformUiActions,
        result: CombinedPermissionResult
    ) {
        // Branch order matters: rationale is considered only when not granted, and the settings
        // dialog covers every remaining case.
        when {
            result.granted -> {
                // Finishing the host first keeps it out of the back stack, so leaving the record
                // screen does not return to the creation form.
                wrapper.hostActivity.finish()

                // Throws if the wrapper has no requestId.
                val intent = ManualStreamRecordActivity
                    .createIntentWithStreamData(
                        wrapper.context,
                        streamData,
                        wrapper.requestId!!,
                        platformUiActions.platform,
                        false,
                        wrapper.list,
                        wrapper.items
                    )

                wrapper.use(
                    onCreation = {
                        launchRecordFromActivity(intent, this)
                    },
                    onDetails = {
                        launchRecordFromFragment(intent, this)
                    }
                )
            }

            // The retry goes back through requestCameraPermissions, so this dialog can appear
            // again on each refusal.
            result.shouldShowRequestPermissionRationale -> {
                wrapper.hostActivity.showDialog(
                    AndroidTexts.formatResource(R.string.permissions_rationale),
                    primaryAction = { retryPermissionRequest(platformUiActions, wrapper, streamData) })
            }

            else -> {
                // Used when permissions are neither granted nor eligible for a rationale; the user
                // can then only grant them from the system settings screen.
                wrapper.hostActivity.showDialog(
                    AndroidTexts.formatResource(R.string.required_permissions),
                    primaryAction = { openAppSettings(wrapper) })
            }
        }
    }

    private fun openAppSettings(
        wrapper: NewMatchComponentWrapper
    ) {
        wrapper.hostActivity.openAppSettings()
    }

    /**
     * Repeats the request on the instance passed in, which is this same object in every call
     * shown.
     */
    private fun retryPermissionRequest(
        platformUiActions: TwitchPlatformUiActions,
        wrapper: NewMatchComponentWrapper,
        streamData: StreamPlatformData
    ) {
        platformUiActions.requestCameraPermissions(wrapper, streamData)
    }

    private fun launchRecordFromActivity(intent: Intent, activity: StreamCreationActivity) {
        activity.startActivity(intent)
    }

    private fun launchRecordFromFragment(intent: Intent, fragment: NewMatchDetailsFragment) {
        fragment.startActivity(intent)
    }

    /**
     * Disables the root view while loading so the form can't be resubmitted, and hides the
     * keyboard before the scheduling message appears.
     */
    private fun setLoadingState(wrapper: NewMatchComponentWrapper, loading: Boolean) {
        wrapper.rootView?.isEnabled = !loading
        if (loading) {
            wrapper.hostActivity.hideKeyboard()
            wrapper.progressBar?.showWithText(wrapper.context.getString(R.string.create_stream_scheduler_message))
        } else {
            // Hiding uses visibility directly; both the progress bar and the root view may be
            // null, and these calls are then skipped.
            wrapper.progressBar?.visibility = View.GONE
        }
    }

    private fun onVideoScheduled(
        onStreamScheduled: () -> Unit,
        actions: TwitchPlatformUiActions,
        wrapper: NewMatchComponentWrapper,
        streamData: StreamPlatformData
    ) {
        // The caller's callback runs before the permission request, so it fires even if
        // permissions are later refused.
        Timber.i("Twitch live video scheduled")
        onStreamScheduled()
        actions.requestCameraPermissions(wrapper, streamData)
    }

    /**
     * The throwable is logged at debug level only; the user sees a generic message dialog without
     * its details.
     */
    private fun onBroadcastError(wrapper: NewMatchComponentWrapper, throwable: Throwable) {
        Timber.d(throwable, "Error while creating broadcast")
        wrapper.hostActivity.showMessageDialog()
    }

    /**
     * None does nothing, Delete finishes the manual match, and Stop finishes both the RankedIn
     * stream and the match.
     */
    override fun handleCloseAction(closeViewAction: CloseViewAction, context: Context) {
        when (closeViewAction) {
            CloseViewAction.None -> Unit
            is CloseViewAction.Delete -> {
                // Nothing is enqueued when the match id is null.
                closeViewAction.manualMatchId?.let {
                    FinishManualMatchService.enqueue(context,
                        it.toLong()
                    )
                }
            }
            is CloseViewAction.Stop -> {
                // No Twitch-side stop call is made here; only the RankedIn stream and the match
                // are finished below.
                Timber.i("Stopping twitch live video service enqueued")
                doNothing()

                // A value of -1 marks a missing stream and is skipped. For example, id 42 enqueues
                // a Finish update for stream 42, while -1 enqueues nothing.
                closeViewAction.rankedInStreamId?.toInt()
                        ?.takeIf { it != -1 }
                        ?.let { id ->
                            Timber.i("RankedIn broadcast stopping service enqueued")
                            ModifyRankedInStreamService.enqueue(context, id, RankedInUpdateStreamState.Finish)
                        }
                // The match is finished whether or not a stream id was present.
                closeViewAction.manualMatchId?.let {
                    FinishManualMatchService.enqueue(context,
                        it.toLong()
                    )
                }
            }
        }
    }

    /**
     * Clearing the end side first drops whatever end anchor the layout defined before the
     * controllers' end is linked to the camera view's end. Throws if getOpenGlView returns null.
     */
    private fun constrainScoreboard(activity: ManualStreamRecordActivity, constraintSet: ConstraintSet) {
        constraintSet.clear(activity.binding.manualStreamRecordControllers.root.id, ConstraintSet.END)
        constraintSet.connect(
            activity.binding.manualStreamRecordControllers.root.id,
            ConstraintSet.END,
            activity.getOpenGlView()!!.id,
            ConstraintSet.END
        )
    }

    /**
     * Empty helper called by the hooks that take no action on this platform.
     */
    private fun doNothing() {
    }
}
