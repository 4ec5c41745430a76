/*
 * Drives the screen that records and broadcasts an event stream, handing each lifecycle step to
 * the injected StreamingManager and its view setup to onCreate. Push notifications arrive as local
 * broadcasts only while the screen is resumed. Each one is parsed by its NotificationType and
 * either stops a blocked stream or is passed to the view model. Once content is ready, layout
 * passes size the overlay container to the stream frame's aspect ratio. They also load a widget
 * page into a WebView, whose rendering is then copied into iconImage once per second.
 * StreamRecordViewModel supplies the stream state and relays that link these parts.
 */
package com.fenmero.rankedin.ui.stream.record

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.SeekBar
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.fenmero.R
import com.fenmero.databinding.ActivityEventStreamRecordBinding
import com.fenmero.rankedin.common.firebase.AdminNotificationListener
import com.fenmero.rankedin.common.firebase.NotificationSettings
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.common.views.PinchInterceptingConstraintLayout
import com.fenmero.rankedin.model.firebase.MatchBlockedPushNotification
import com.fenmero.rankedin.model.firebase.NewMatchPushNotification
import com.fenmero.rankedin.model.firebase.PushNotificationType
import com.fenmero.rankedin.model.rankedin.stream.InternalRankedInStreamState
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.service.StopRankedInStreamOnKillProcessService
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.ui.permissions.ActivityPermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequesterOwner
import com.fenmero.rankedin.ui.search.SearchActivity
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.pedro.library.view.OpenGlView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import kotlin.math.abs

@AndroidEntryPoint
class EventStreamRecordActivity :
    Hilt_EventStreamRecordActivity<StreamRecordViewModel, ActivityEventStreamRecordBinding>(),
    StreamUserInterface,
    PermissionRequesterOwner {
    /**
     * Assigned in onCreate, so getPermissionRequester throws UninitializedPropertyAccessException
     * if it is called before that.
     */
    private lateinit var permissionRequester: PermissionRequester
    override fun getPermissionRequester(): PermissionRequester = permissionRequester
    private var alertDialog: AlertDialog? = null

    private var isRecording: Boolean = false
    override fun setRecording(recording: Boolean) {
        isRecording = recording
    }

    @Inject
    lateinit var streamingManager: StreamingManager

    override val viewModel by viewModels<StreamRecordViewModel>()

    private val layoutResId: Int = R.layout.activity_event_stream_record

    override fun getCurrentDialog(): AlertDialog? = alertDialog
    /**
     * Holds whichever dialog was last passed in; null means no dialog is being tracked.
     */
    override fun setCurrentDialog(dialog: AlertDialog?) {
        alertDialog = dialog
    }
    override fun getRecordButton(): View = binding.pauseButton
    override fun getFullScreenProgressBar(): FullScreenProgressBar = binding.progressBar
    override fun getSecondaryButton(): View = binding.stopButton

    override fun getRecordChronometer(): ExtChronometer = binding.timer

    /**
     * Back does not finish the activity. It pushes a click into the secondary-button relay, so it
     * acts like stopButton, which getSecondaryButton returns.
     */
    override fun onBackPressed() {
        viewModel.getSecondaryButtonClicks().accept(Unit)
    }

    /**
     * This screen has no volume slider, thumbnail or info text, so these getters, getPreviewImage
     * and getZoomSeekbar all return null.
     */
    val volumeSlider: VerticalSeekBar?
        get() = null

    override fun getPreviewImage(): ImageView? = null

    val thumbnailView: ImageView?
        get() = null

    val infoText: TextView?
        get() = null

    val streamViewModel: StreamRecordViewModel
        get() = viewModel

    override fun getZoomSeekbar(): SeekBar? = null
    override fun getStatusText(): TextView = binding.statusText
    override fun getPlatform(): PlatformUiActions = platformUiActions
    /**
     * True only from onResume until onPause.
     */
    override fun isViewActive(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun inflateBinding(): ActivityEventStreamRecordBinding =
        ActivityEventStreamRecordBinding.inflate(layoutInflater)

    override fun openSearch() {
        SearchActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionRequester = ActivityPermissionRequester(this)
        // The listener is set before initView so that frame-size reports during setup also reach
        // onContainerSizeChanged. It goes through runOnUiThread because the handler changes layout
        // params, which must happen on the main thread.
        streamingManager.setResolutionListener { width, height -> runOnUiThread { onContainerSizeChanged(width, height) } }
        streamingManager.initView()

        platformUiActions.onEventRecordAttached(this)
    }

    /**
     * The streaming view and the WebView are released before super.onDestroy runs.
     */
    override fun onDestroy() {
        streamingManager.onDestroyView()
        binding.webView.destroy()
        super.onDestroy()
    }

    val widgetFrame: View
        get() = binding.controlsLayout

    override fun onPause() {
        super.onPause()
        streamingManager.onPauseView()
        // LocalBroadcastManager delivers only to receivers registered at send time, so pushes sent
        // while the screen is paused are lost, not queued.
        unregisterPushReceiver()
        binding.webView.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        streamingManager.onRestartView()
    }

    override fun onResume() {
        super.onResume()
        streamingManager.onResumeView()
        registerPushReceiver()
        binding.webView.onResume()
    }

    override fun getRecordingGroup(): Group = binding.controlsGroup

    override fun onStop() {
        super.onStop()
        streamingManager.onStopView()
    }

    override fun onStart() {
        super.onStart()
        streamingManager.onStartView()
    }

    /**
     * The layout listener fires on every layout pass until resizeStreamContainer returns true.
     * prepareWebView is called as soon as the root has a nonzero size, even before resizing
     * succeeds; its webViewPrepared flag keeps the page load and capture loop to a single run.
     */
    override fun onContentReady() {
        super.onContentReady()
        streamingManager.publishInitialMatchData()
        binding.logotype.setLogotypes(viewModel.streamingModeLogic.logotypes ?: listOf())
        subscribeToNotifications()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.root.measuredWidth > 0 && binding.root.measuredHeight > 0) {
                        val done = resizeStreamContainer()
                        if (done) {
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        prepareWebView()
                    }
                }
            }
        )
    }

    override fun getConstraintLayout(): PinchInterceptingConstraintLayout = binding.pinchLayout

    override fun getOpenGlView(): OpenGlView = binding.previewView

    /**
     * Stream-state updates are delivered on the main thread because onStreamStateChanged shows
     * dialogs and starts a service. The subscription is dropped at DESTROY.
     */
    override fun initialize() {
        super.initialize()
        streamingManager.observeViewModel()
        streamingManager.subscribeToIsRecordingStatus({ refreshAfterStreamStart() }, { setLogotypeVisible(it) })
        viewModel.streamingModeLogic.streamStateObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onStreamStateChanged(it)
            }
    }

    private val pushNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("FCM PushBroadcastReceiver: " + intent?.action)
            intent?.getStringExtra("PUSH_NOTIFICATION_FROM")
            // Only broadcasts that carry the PUSH_NOTIFICATION_KEY string extra are handled.
            intent?.getStringExtra("PUSH_NOTIFICATION_KEY")?.let { message ->
                handlePushNotification(message)
            }
        }
    }

    /**
     * Reads the integer NotificationType first to pick the target class, then has Gson parse the
     * whole message into that class. A message that is not JSON, or that lacks the key, throws
     * JSONException; that is caught here and logged.
     */
    fun handlePushNotification(message: String) {
        Timber.d("FCM Push notification received: $message")
        try {
            val notificationType = JSONObject(message).getInt("NotificationType")

            when (PushNotificationType.fromRawCode(notificationType)) {
                PushNotificationType.MatchBlocked ->
                    handleMatchBlocked(
                        gson.fromJson(
                            message,
                            MatchBlockedPushNotification::class.java
                        )
                    )
                PushNotificationType.NewMatchOnCurrentCourt ->
                    handleNewMatch(
                        gson.fromJson(
                            message,
                            NewMatchPushNotification::class.java
                        )
                    )
                PushNotificationType.Unknown ->
                    throw NotImplementedError("No such notification type: $notificationType")
            }
        } catch (e: Exception) {
            Timber.e(e, "Received push was not a proper Notification object")
        }
    }

    @Inject
    lateinit var gson: Gson

    private fun registerPushReceiver() {
        // The sender must use the same "PUSH_NOTIFICATION_INTENT" action, or this receiver never
        // fires.
        localBroadcastManager.registerReceiver(
            pushNotificationReceiver,
            IntentFilter(
                "PUSH_NOTIFICATION_INTENT"
            )
        )
    }

    private fun unregisterPushReceiver() {
        localBroadcastManager.unregisterReceiver(pushNotificationReceiver)
    }

    /**
     * Uses the same hub name and connection string both for the Notifications helper, which is
     * bound to lifecycleScope, and for NotificationHub.start. The connection string is
     * deliberately kept out of the log.
     */
    private fun subscribeToNotifications() {
        Timber.d("FCM: Subscribing to notifications from ${EventStreamRecordActivity::class.java}")
        val hubName = NotificationSettings.instance.hubName
        val hubListenConnectionString = NotificationSettings.instance.connectionString

        Timber.d("FCM: hubName = $hubName")
        Timber.d("FCM: hubListenConnectionString = [hidden]")

        Notifications(
            this,
            lifecycleScope,
            hubName,
            hubListenConnectionString,
            viewModel.configuration,
            viewModel.simpleUniqueIdProvider
        ).subscribe()

        NotificationHub.setListener(AdminNotificationListener())
        NotificationHub.start(this.application, hubName, hubListenConnectionString)
    }

    /**
     * Acts only when the notification's streamId equals the current stream's rankedInId. It stops
     * the stream logic, then the RTMP output, then reports the status, and only then shows the
     * dialog.
     */
    private fun handleMatchBlocked(notification: MatchBlockedPushNotification) {
        if (viewModel.streamingModeLogic.rankedInStream?.rankedInId == notification.streamId) {
            Timber.d("Admin blocked the stream")

            viewModel.streamingModeLogic.stopStream()

            streamingManager.stopRtmpStream()

            viewModel.streamingModeLogic.withStreamId { status -> notifyStreamBlocked(status) }

            showDialog(
                AndroidTexts.formatResource(R.string.admin_blocked_stream),
                primaryAction = { onBlockDialogConfirmed() },
                primaryText = AndroidTexts.formatResource(R.string.ok_uppercase)
            )
        } else {
            Timber.d("Received block stream push notificaiton for another stream")
        }
    }

    private fun onBlockDialogConfirmed() {
        // Confirming the dialog stops the stream through the manager as well.
        streamingManager.stopStream()
    }

    /**
     * status is the value withStreamId hands to its callback, forwarded unchanged to the platform
     * together with the stream platform data.
     */
    private fun notifyStreamBlocked(status: Int) {
        platformUiActions.onStreamStatusChanged(
            applicationContext,
            viewModel.streamPlatformData,
            status
        )
    }

    private fun handleNewMatch(notification: NewMatchPushNotification) {
        Timber.d("New match announced on court id: ${notification.courtId}, match id: ${notification.matchStartedId}")
        // The activity only forwards the notification; the view model decides what a new match
        // means.
        viewModel.notificationRelay.accept(notification)
    }

    private fun refreshAfterStreamStart() {
        // Once streaming starts, the frame size may now be known, so the container is sized again.
        resizeStreamContainer()
        viewModel.logStreamSetupAndStart()
    }

    private fun setLogotypeVisible(visible: Boolean) {
        binding.logotype.setVisible(visible)
    }

    private fun onStreamStateChanged(state: InternalRankedInStreamState?) {
        // Live starts the service with the configuration's latest stream id. Error offers a retry
        // through reconnectRelay. Every other state, including null, is ignored.
        when (state) {
            InternalRankedInStreamState.Live -> {
                StopRankedInStreamOnKillProcessService.start(
                    applicationContext,
                    viewModel.configuration.latestRankedinStreamId
                )
            }
            InternalRankedInStreamState.Error -> {
                showDialog(
                    title = AndroidTexts.formatResource(R.string.en_generic_app_bar_error_warning_label),
                    message = AndroidTexts.formatResource(R.string.fb_dialog_message_default),
                    primaryAction = { emitRetry() }
                )
            }
            else -> {
            }
        }
    }

    private fun emitRetry() {
        viewModel.reconnectRelay.accept(Unit)
    }

    private fun onContainerSizeChanged(width: Int, height: Int) {
        // The stream frame size changed, so the layout has to be resized
        resizeStreamContainer()
    }

    /**
     * Returns false without resizing while the overlay width or either frame dimension is 0.
     * Example: a 1280x720 frame with an overlay height of 1080 gives ratio 0.5625 and newWidth
     * 1920. If the parent is only 1600 wide, newWidth becomes the overlay's own measured width
     * (1600 here) and height becomes 1600/1.778 = 900. 1600/900 is within 0.1 of 16/9, so this
     * returns true.
     */
    private fun resizeStreamContainer(): Boolean {
        val width = binding.overlayLayout.width
        if (width == 0) return false

        val frameWidth = streamingManager.getStreamWidth()
        val frameHeight = streamingManager.getStreamHeight()

        val isFrameSizeReady = !(frameWidth == 0 || frameHeight == 0)
        if (!isFrameSizeReady) return false

        var height = binding.overlayLayout.measuredHeight
        val ratio = frameHeight.toFloat() / frameWidth.toFloat()

        var newWidth = (height / ratio).toInt()

        val constraintLayout = binding.overlayLayout.parent as ConstraintLayout
        // The overflow check uses the parent's width, but the fallback width is the overlay's own
        // measured width.
        if (newWidth > constraintLayout.measuredWidth) {
            newWidth = binding.overlayLayout.measuredWidth
            height = (newWidth / (frameWidth.toFloat() / frameHeight.toFloat())).toInt()
        }
        resizeUi(newWidth, height)

        // True once the container has roughly a 16:9 shape
        return abs((16f / 9f) - (newWidth.toFloat() / height.toFloat())) < 0.1f
    }

    /**
     * Reassigning layoutParams requests a new layout, which triggers the global layout listener
     * again.
     */
    private fun resizeUi(width: Int, height: Int) {
        val layout = binding.overlayLayout
        val params = layout.layoutParams as ConstraintLayout.LayoutParams
        params.width = width
        params.height = height
        layout.layoutParams = params
    }

    private fun prepareWebView() {
        if (webViewPrepared) {
            return
        }

        val webView = binding.webView
        // JavaScript is enabled so the widget can render, and caching is off so each load fetches
        // fresh content.
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webViewClient = widgetWebviewClient
        val modalOpened = viewModel.streamingModeLogic.isStreamCreated()
        val rankedInId: Any = viewModel.streamingModeLogic.rankedInStream?.rankedInId ?: ""
        // Starts with "&", so widgetLink is expected to already contain a query string. For
        // rankedInId 42 on a created stream, the URL is widgetLink followed by "&streamId=42".
        val rankedInIdParam = if (modalOpened) "&streamId=$rankedInId" else ""
        val url = "${viewModel.streamingModeLogic.widgetLink}$rankedInIdParam"
        Timber.d("Widget loading: $url")
        webView.loadUrl(url)

        // Copies the rendered widget into an image once per second while resumed
        lifecycleScope.launch(Dispatchers.Main) {
            // lifecycleScope cancels this loop when the activity is destroyed. While paused, it
            // still wakes every second but captures nothing.
            while (isActive) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val width = binding.webView.measuredWidth
                    val height = binding.webView.measuredHeight

                    if (width > 0 && height > 0) {
                        // Only the bitmap allocation moves to Default. Drawing the WebView and
                        // setting the image stay on Main, because views may only be touched on the
                        // UI thread. A new bitmap is created on every tick.
                        val capturedBitmap = withContext(Dispatchers.Default) {
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        }

                        val canvas = Canvas(capturedBitmap)
                        binding.webView.draw(canvas)
                        binding.iconImage.setImageBitmap(capturedBitmap)
                    }
                }
                delay(1000)
            }
        }

        // Set only after the load and the loop have started, so later layout passes return early
        // and no second loop is launched.
        webViewPrepared = true
    }

    /**
     * Blocks navigation away from the loaded widget
     */
    private val widgetWebviewClient = object : WebViewClient() {
        // Returning true means the WebView follows no link or redirect itself. The first page
        // still loads, because loadUrl does not go through this callback.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return true
        }
    }

    private var webViewPrepared = false

    /**
     * Lazy, so the manager is first looked up when the receiver is registered in onResume.
     */
    private val localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    override fun clearStreamPreview() {
        // no op
    }

    companion object {
        /**
         * Readers of this intent must use these exact extra keys. The Parcelable cast throws
         * ClassCastException if the platform value does not implement Parcelable.
         */
        fun createIntent(
            context: Context,
            streamData: StreamPlatformData,
            rankedInStream: RankedInStream,
            widgetLink: String,
            logotypes: ArrayList<*>,
            streamingPlatform: StreamingPlatform
        ): Intent = Intent(context, EventStreamRecordActivity::class.java).apply {
            putExtra("stream_key", streamData)
            putExtra("rstream_key", rankedInStream)
            putExtra("widget_link", widgetLink)
            putExtra("logotypes_key", logotypes)
            putExtra("STREAMING_PLATFORM_KEY", streamingPlatform as Parcelable)
        }
    }
}
