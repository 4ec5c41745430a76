package com.fenmero.rankedin.common.platform

import android.content.Context
import com.facebook.CallbackManager
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.model.AsyncObserver
import com.fenmero.rankedin.model.CloseViewAction
import com.fenmero.rankedin.model.RTMPConnectionState
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.Observable

/**
 * Interface for UI-specific actions for each streaming platform.
 */
interface PlatformUiActions {
    /** The platform this handler applies to. */
    val platform: StreamingPlatform

    /**
     * Configure UI visibility based on platform requirements.
     */
    fun configureViews(wrapper: NewMatchComponentWrapper)

    /**
     * Create observer for schedule progress updates.
     */
    fun createScheduleObserver(
        wrapper: NewMatchComponentWrapper,
        onStreamScheduled: () -> Unit,
    ): AsyncObserver<StreamPlatformData>

    /**
     * Handle a close action of the manual stream record screen.
     */
    fun handleCloseAction(
        closeViewAction: CloseViewAction,
        context: Context,
    )

    /**
     * Position scoreboard for platform-specific layout.
     */
    fun applyScoreboardLayout(
        activity: ManualStreamRecordActivity,
        sportType: SportType,
    )

    /**
     * Show platform-specific confirmation dialog for deleting a match.
     */
    fun showConfirmDialog(
        activity: BaseActivity,
        yesAction: () -> Unit,
        cancelable: Boolean,
    )

    /**
     * Prepare stream configuration.
     */
    fun prepareStream(
        wrapper: NewMatchComponentWrapper,
        progressBar: FullScreenProgressBar,
        streamTitle: String,
    ): Observable<Boolean>

    /**
     * Register platform-specific Facebook callbacks.
     */
    fun registerCallbacks(
        activity: BaseActivity,
        callbackManager: CallbackManager,
        onSuccess: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
    )

    /**
     * Handle Facebook target after selection.
     */
    fun handleFacebookTarget(
        activity: BaseActivity,
        streamTarget: FacebookStreamTarget,
    ) {
        // No action needed by default
    }

    /**
     * Prepare Facebook stream target.
     */
    fun prepareFacebookTarget(
        wrapper: NewMatchComponentWrapper,
        streamTarget: FacebookStreamTarget,
    ) {
        // No action needed by default
    }

    /**
     * Handle Facebook target update.
     */
    fun onFacebookTargetUpdated(
        activity: BaseActivity,
        streamTarget: FacebookStreamTarget,
    ) {
        // No action needed by default
    }

    /**
     * Observe RTMP connection state changes.
     */
    fun observeConnectionState(
        item: Any,
        activity: BaseActivity,
    ): Observable<*>

    /**
     * Handle stream status change during schedule/stop operations.
     */
    fun onStreamStatusChanged(
        context: Context,
        streamData: StreamPlatformData,
        status: Int,
    )

    /**
     * Called when the wrapper is set and UI is ready.
     */
    fun onWrapperReady(wrapper: NewMatchComponentWrapper) {
        // No action needed by default
    }

    /**
     * Called when manual stream record activity is attached.
     */
    fun onManualRecordAttached(activity: ManualStreamRecordActivity) {
        // No action needed by default
    }

    /**
     * Called when event stream record activity is attached.
     */
    fun onEventRecordAttached(activity: EventStreamRecordActivity) {
        // No action needed by default
    }

    /**
     * Handle stream data updated event.
     */
    fun onStreamDataUpdated(
        context: Context,
        streamData: StreamPlatformData,
        status: Int?,
    )

    /**
     * Called when the platform handler is reset/deselected.
     */
    fun onReset() {
        // No action needed by default
    }

    /**
     * Adjust scoreboard margin for platform-specific layout.
     */
    fun adjustScoreboardMargin(activity: ManualStreamRecordActivity)
}
