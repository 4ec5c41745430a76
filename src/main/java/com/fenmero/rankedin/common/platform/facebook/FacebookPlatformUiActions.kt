/*
 * Supplies the Facebook-specific behaviour behind PlatformUiActions. It hides or re-anchors views
 * on the stream creation, match details and record screens, runs the Facebook login, and enqueues
 * background jobs that stop a live video and finish a stream or a match. prepareStream starts a
 * login when the access token is missing or expired. The login logs out, requests publish
 * permissions, and then polls the companion's shared currentLoginStatus every 200 ms until the
 * LoginManager callbacks installed by registerCallbacks move it away from Idle. Once a stream is
 * scheduled, event mode opens the event record screen, while manual mode first asks for camera and
 * microphone permissions.
 */
package com.fenmero.rankedin.common.platform.facebook

import android.Manifest
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.MyApp
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.platform.NewMatchComponentWrapper
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.extensions.applyConstraints
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.model.AsyncObserver
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.CloseViewAction
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.platform.facebook.FacebookTokenPermissionStatus
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.service.ModifyRankedInStreamService
import com.fenmero.rankedin.service.facebook.FacebookLiveVideoStopService
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.ui.permissions.CombinedPermissionResult
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.showHtmlDialog
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class FacebookPlatformUiActions : PlatformUiActions {

    override val platform: StreamingPlatform = StreamingPlatform.Facebook

    /**
     * Belongs to each instance. stopLoginCheck emits on it once a result is found, and the
     * takeUntil in pollLoginStatus then ends that instance's interval ticks.
     */
    private val loginStatusRelay = PublishRelay.create<Unit>()

    companion object {
        // Lives in the companion, so it is shared by every instance. The login callbacks write it
        // and the poll reads it on an io thread. It is put back to Idle after each consumed result
        // and by onReset.
        private var currentLoginStatus: FacebookLogin.Status = FacebookLogin.Status.Idle

        // The only writer used by the login callbacks in registerCallbacks. Moving the status away
        // from Idle is what lets a running poll finish.
        fun setLoginStatus(status: FacebookLogin.Status) {
            currentLoginStatus = status
        }
    }

    /**
     * Success handler of the schedule observer. It runs onStreamScheduled first and then routes on
     * the wrapper's streaming mode. In event mode, the block passes its receiver as a
     * StreamCreationActivity to startEventStreamRecord. In manual mode, the record screen opens
     * only after the permission request.
     */
    private fun handleStreamScheduled(
            onStreamScheduled: () -> Unit,
            wrapper: NewMatchComponentWrapper,
            actions: FacebookPlatformUiActions,
            data: StreamPlatformData
    ) {
        Timber.d("Facebook live video scheduled")
        onStreamScheduled()
        when (wrapper.streamingMode) {
            StreamingMode.Event -> wrapper.use({
                actions.startEventStreamRecord(this, data)
            })
            StreamingMode.Manual -> actions.requestCameraPermissions(wrapper, data)
        }
    }

    /**
     * Picks the dialog for a failed broadcast. Error codes are read only when the throwable is a
     * MyFacebookException with a requestError. The two listed codes get a fixed message with an
     * empty title. Otherwise, a FacebookException whose text contains "group" gets its own dialog.
     * Failing that, the request error's user title or message is shown if either exists. For
     * example, a null title with message "X" shows the generic title over "X". With neither
     * present, a generic dialog is shown.
     */
    private fun handleBroadcastError(
            wrapper: NewMatchComponentWrapper,
            throwable: Throwable
    ) {
        Timber.e(throwable, "Error while creating broadcast")
        val texts = AndroidTexts
        val err = (throwable as? MyFacebookException)?.requestError
        when (err?.errorCode) {
            1363144, 1363120 -> wrapper.hostActivity.showHtmlDialog(
                    title = texts.plainText(""),
                    message = texts.formatResource(2131951841))
            else -> {
                if ((throwable as? FacebookException)?.toString()?.contains("group") == true) {
                    wrapper.hostActivity.showHtmlDialog(title = texts.formatResource(2131951840), message = texts.formatResource(2131951923))
                } else {
                    val errTitle = err?.errorUserTitle
                    when {
                        err?.errorUserTitle != null || err?.errorUserMessage != null -> {
                            wrapper.hostActivity.showHtmlDialog(
                                    title = if (errTitle != null) texts.plainText(errTitle) else texts.formatResource(2131951840),
                                    message = texts.plainText(err?.errorUserMessage ?: ""))
                        }
                        else -> {
                            wrapper.hostActivity.showDialog(texts.formatResource(2131951840), texts.formatResource(2131952176))
                        }
                    }
                }
            }
        }
    }

    /**
     * Disabling the root view blocks input while a request runs. Both rootView and progressBar are
     * nullable, so a missing view is simply skipped. Hiding the progress bar is the only step
     * taken when loading ends.
     */
    private fun handleLoadingState(
            wrapper: NewMatchComponentWrapper,
            isLoading: Boolean
    ) {
        wrapper.rootView?.isEnabled = !isLoading
        if (isLoading) {
            wrapper.hostActivity.hideKeyboard()
            wrapper.progressBar?.showWithText(wrapper.context.getString(2131952205))
        } else {
            wrapper.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Joins the loading, success and error handlers into one AsyncObserver. actions captures this
     * instance so the success lambda can hand it to handleStreamScheduled.
     */
    override fun createScheduleObserver(
            wrapper: NewMatchComponentWrapper,
            onStreamScheduled: () -> Unit
    ): AsyncObserver<StreamPlatformData> {
        val actions = this
        return AsyncObserverBuilder<StreamPlatformData>()
                .setProgressChangedFunc { isLoading -> handleLoadingState(wrapper, isLoading) }
                .setSuccessFunc { data -> handleStreamScheduled(onStreamScheduled, wrapper, actions, data) }
                .setErrorFunc { throwable -> handleBroadcastError(wrapper, throwable) }
                .build()
    }

    /**
     * Only the primary button gets an action (yesAction); the secondary button is given text
     * alone.
     */
    override fun showConfirmDialog(
            activity: BaseActivity,
            yesAction: () -> Unit,
            dismissAction: Boolean
    ) {
        val texts = AndroidTexts
        activity.showConfirmDialog(
                title = texts.formatResource(2131951779),
                primaryText = texts.formatResource(2131952296),
                primaryAction = yesAction,
                secondaryText = texts.formatResource(2131951706))
    }

    /**
     * With no current access token, this logs out and starts a fresh publish-permission login for
     * the target. With a token, it only logs out and resets the shared status through onReset.
     */
    override fun handleFacebookTarget(
            activity: BaseActivity,
            streamTarget: FacebookStreamTarget
    ) {
        if (AccessToken.getCurrentAccessToken() == null) {
            onFacebookTargetUpdated(activity, streamTarget)
        } else {
            onReset()
        }
    }

    /**
     * status is not read. Like onStreamDataUpdated, this only enqueues the stop job when the data
     * carries a Facebook video id.
     */
    override fun onStreamStatusChanged(
            context: Context,
            streamData: StreamPlatformData,
            status: Int
    ) {
        stopLiveVideoService(context, streamData)
    }

    override fun onStreamDataUpdated(
            context: Context,
            streamData: StreamPlatformData,
            streamId: Int?
    ) {
        stopLiveVideoService(context, streamData)
    }

    /**
     * When facebookVideoId is null, nothing is enqueued.
     */
    private fun stopLiveVideoService(context: Context, streamData: StreamPlatformData) {
        streamData.facebookVideoId?.let {
            FacebookLiveVideoStopService.enqueue(context, it)
        }
    }

    /**
     * Stop enqueues up to three independent jobs, one for each id that is present. Delete only
     * finishes the manual match and leaves any live video alone. None does nothing.
     */
    override fun handleCloseAction(closeViewAction: CloseViewAction, context: Context) {
        when (closeViewAction) {
            CloseViewAction.None -> Unit
            is CloseViewAction.Stop -> {
                Timber.d("Stopping facebook live video service enqueued")
                closeViewAction.data.facebookVideoId?.let { facebookVideoId ->
                    FacebookLiveVideoStopService.enqueue(context, facebookVideoId)
                }
                closeViewAction.rankedInStreamId?.also { id ->
                    if (id != -1) {
                        Timber.d("RankedIn broadcast stopping service enqueued")
                        ModifyRankedInStreamService.enqueue(context, id, RankedInUpdateStreamState.Finish)
                    }
                }
                closeViewAction.manualMatchId?.also { id ->
                    FinishManualMatchService.enqueue(context, id)
                }
            }
            is CloseViewAction.Delete -> {
                closeViewAction.manualMatchId?.also { matchId ->
                    FinishManualMatchService.enqueue(context, matchId)
                }
            }
        }
    }

    /**
     * Logging out first drops the current session, so the publish-permission login starts from
     * scratch for this target. Its outcome reaches the callbacks that registerCallbacks installed
     * on the same LoginManager.
     */
    override fun onFacebookTargetUpdated(activity: BaseActivity, streamTarget: FacebookStreamTarget) {
        with(LoginManager.getInstance()) {
            logOut()
            logInWithPublishPermissions(activity, streamTarget.permissions)
        }
    }

    private fun startEventStreamRecord(activity: StreamCreationActivity, streamPlatformData: StreamPlatformData) {
        // requireNotNull throws IllegalArgumentException when the view model holds no event stream
        // request.
        val request = requireNotNull(activity.viewModel.eventStreamRequest)
        // request.id becomes matchId or courtId depending on the stream type. For example, Court
        // with id 7 gives courtId 7 and matchId null. Any other type leaves both null. A missing
        // video id gives an empty link.
        val stream = RankedInStream(
                eventType = request.eventType,
                eventId = request.eventId,
                platform = platform,
                link = streamPlatformData.facebookVideoId ?: "",
                matchId = if (request.streamType == StreamType.Match) request.id else null,
                courtId = if (request.streamType == StreamType.Court) request.id else null,
                isLiveEmbedDisabled = false)
        Timber.d("Broadcast set to be streamed at: ${stream.link}")
        activity.startActivity(
                EventStreamRecordActivity.createIntent(
                        activity,
                        streamPlatformData,
                        stream,
                        activity.viewModel.defaultDescription,
                        activity.viewModel.logotypes,
                        platform)
        )
    }

    /**
     * A present, unexpired token yields true at once. Otherwise the result of the login flow is
     * emitted, which is true only when the login status becomes Success.
     */
    override fun prepareStream(
            wrapper: NewMatchComponentWrapper,
            progressBar: FullScreenProgressBar,
            streamTitle: String
    ): Observable<Boolean> {
        val token = AccessToken.getCurrentAccessToken()
        return if (token == null || token.isExpired) {
            Timber.d("Facebook token expired - logging in")
            startFacebookLogin(wrapper, progressBar)
        } else {
            Timber.d("Facebook token is valid")
            Observable.just(true)
        }
    }

    /**
     * Clears both the SDK session and the shared status, so a later poll cannot pick up an old
     * result.
     */
    override fun onReset() {
        LoginManager.getInstance().logOut()
        currentLoginStatus = FacebookLogin.Status.Idle
    }

    /**
     * Both blocks of wrapper.use make the same login call. Each passes its own receiver as the
     * host for the login UI.
     */
    override fun prepareFacebookTarget(wrapper: NewMatchComponentWrapper, streamTarget: FacebookStreamTarget) {
        val manager = LoginManager.getInstance()
        manager.logOut()
        wrapper.use({
            manager.logInWithPublishPermissions(this, streamTarget.permissions)
        }, {
            manager.logInWithPublishPermissions(this, streamTarget.permissions)
        })
    }

    /**
     * Moves the scoreboard to the parent's end edge and stretches the title from the parent's
     * start up to the scoreboard. The layout lookup is nullable here, so the END clear is skipped
     * when there is no layout.
     */
    override fun onManualRecordAttached(activity: ManualStreamRecordActivity) {
        activity.binding.manualStreamRecord.apply {
            scoreboardParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            titleText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = scoreboardParent.id
            }
        }
        activity.getConstraintLayout()?.applyConstraints {
            clear(2131362822, ConstraintSet.END)
        }
    }

    override fun onEventRecordAttached(activity: EventStreamRecordActivity) {
        // Drops the web view's left anchor and pins its right edge to the parent's right.
        activity.binding.webView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftToLeft = ConstraintLayout.LayoutParams.UNSET
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Re-anchor the two views to the top-left corner, side by side, and attach the third one to their right
        activity.getConstraintLayout().applyConstraints {
            // Existing TOP, BOTTOM and END links are cleared first, so the connections below
            // replace them instead of combining with them.
            clear(2131362893, ConstraintSet.BOTTOM)
            clear(2131362893, ConstraintSet.END)
            clear(2131362893, ConstraintSet.TOP)
            clear(2131362892, ConstraintSet.END)
            clear(2131362892, ConstraintSet.TOP)
            clear(2131362822, ConstraintSet.END)
            // 2131362892 is pinned to the parent top and to the end of 2131362893. 2131362893
            // takes its top and bottom from 2131362892, which centres it vertically against that
            // view. 2131362822 then follows 2131362892.
            connect(2131362892, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(2131362892, ConstraintSet.START, 2131362893, ConstraintSet.END)
            connect(2131362893, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(2131362893, ConstraintSet.TOP, 2131362892, ConstraintSet.TOP)
            connect(2131362893, ConstraintSet.BOTTOM, 2131362892, ConstraintSet.BOTTOM)
            connect(2131362822, ConstraintSet.START, 2131362892, ConstraintSet.END)
        }
        (activity.binding.controlsLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                activity.resources.getDimension(2131165854).toInt()
        // The margin was written straight into the existing params object, so a layout pass has to
        // be requested for it to take effect.
        activity.binding.controlsLayout.requestLayout()
    }

    /**
     * Camera and audio are requested together and handled as one combined result. The cast throws
     * if the result is another type. permissionRequester and requestId throw when null.
     */
    private fun requestCameraPermissions(
            wrapper: NewMatchComponentWrapper,
            data: StreamPlatformData
    ) {
        wrapper.permissionRequester!!.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
                .subscribe { permissionResult ->
                    val result = permissionResult as CombinedPermissionResult
                    val texts = AndroidTexts
                    when {
                        result.granted -> {
                            wrapper.hostActivity.run {
                                // finish() only schedules the host's closing, so the rest of this
                                // block still runs and starts the record screen. The wrapper's
                                // list and items are passed to that screen.
                                finish()
                                val intent = ManualStreamRecordActivity.createIntentWithStreamData(
                                        wrapper.context,
                                        data,
                                        wrapper.requestId!!,
                                        StreamingPlatform.Facebook,
                                        false,
                                        wrapper.list,
                                        wrapper.items)
                                wrapper.use(
                                        { startActivity(intent) },
                                        { startActivity(intent) })
                            }
                        }
                        // When a rationale should be shown, the dialog's action calls this method
                        // again, which repeats the whole request. Any other denial leads to the
                        // app settings screen instead.
                        result.shouldShowRequestPermissionRationale -> wrapper.hostActivity.showDialog(
                                texts.formatResource(2131952173), primaryAction = { requestCameraPermissions(wrapper, data) })
                        else -> wrapper.hostActivity.showDialog(
                                texts.formatResource(2131952168), primaryAction = { wrapper.hostActivity.openAppSettings() })
                    }
                }
    }

    /**
     * Emits one Unit value after 200 ms on RxJava's default computation scheduler, then completes.
     */
    override fun observeConnectionState(item: Any, activity: BaseActivity): Observable<*> {
        return Observable.timer(200, TimeUnit.MILLISECONDS).map {

        }
    }

    /**
     * Awaits for login on different thread
     */
    private fun pollLoginStatus(wrapper: NewMatchComponentWrapper, progress: FullScreenProgressBar, awaitedTokenPermissions: FacebookTokenPermissionStatus): Observable<Boolean> {
        // Ticks start at once and then repeat every 200 ms on the io scheduler. DROP discards
        // ticks while downstream is busy. Each tick becomes an inner Maybe that holds a status or
        // is empty. The filter resolves that Maybe right away, because it is already just or
        // empty, and take(1) keeps the first found result. For example, with Idle for ticks 0 to 4
        // and Cancelled set before tick 5, tick 5 passes and stopLoginCheck emits false. The
        // status should be Idle when polling starts; otherwise tick 0 returns the leftover result.
        return Observable.interval(0, 200, TimeUnit.MILLISECONDS, Schedulers.io())
                .takeUntil(loginStatusRelay.hide())
                .toFlowable(BackpressureStrategy.DROP)
                .flatMap { checkLoginFinished(awaitedTokenPermissions, it) }
                .filter {
                    val finished = it.blockingGet() != null
                    // A tick that found a result puts the shared status back to Idle, so one Success,
                    // Cancelled or Error result is consumed once and the next login starts from
                    // Idle.
                    if (finished) currentLoginStatus = FacebookLogin.Status.Idle
                    finished
                }
                .take(1)
                .toObservable()
                .flatMap { stopLoginCheck(wrapper, progress, it) }
    }

    /**
     * Runs on the io thread, so the progress bar is hidden through runOnUiThread. It reads the
     * captured Maybe rather than the shared field, so the Idle reset done in the filter does not
     * lose the result. Only Success maps to true; Cancelled and Error map to false.
     */
    private fun stopLoginCheck(wrapper: NewMatchComponentWrapper, progress: FullScreenProgressBar, maybeLoginResult: Maybe<FacebookLogin.Status>): Observable<Boolean> {
        Timber.d("Stopping check for login status")
        wrapper.hostActivity.runOnUiThread { progress.visibility = View.GONE }
        loginStatusRelay.accept(Unit)
        return when (maybeLoginResult.blockingGet()) {
            FacebookLogin.Status.Success -> {
                Timber.d("Facebook login for publish access succeeded")
                Observable.just(true)
            }
            else -> {
                Timber.e("Facebook login failed")
                Observable.just(false)
            }
        }
    }

    /**
     * The result does not depend on the tick. The outer Maybe wraps an inner Maybe, so every
     * successful check gives flatMap one item. An exception in the callable turns that tick into
     * an empty stream instead of an error. awaitedTokenPermissions only appears in the log.
     */
    private fun checkLoginFinished(awaitedTokenPermissions: FacebookTokenPermissionStatus, tick: Long): Flowable<Maybe<FacebookLogin.Status>> {
        Timber.d("Checking if facebook login is finished, awaited permission status: $awaitedTokenPermissions...")
        return Maybe.fromCallable {
            when (currentLoginStatus) {
                FacebookLogin.Status.Success -> Maybe.just(FacebookLogin.Status.Success)
                FacebookLogin.Status.Cancelled -> Maybe.just(FacebookLogin.Status.Cancelled)
                FacebookLogin.Status.Error -> Maybe.just(FacebookLogin.Status.Error)
                // Only a non-Idle status yields a value; Idle yields an empty Maybe.
                FacebookLogin.Status.Idle -> {
                    //Idle means no login callback yet, so keep waiting
                    Maybe.empty<FacebookLogin.Status>()
                }
            }
        }.onErrorResumeNext(Maybe.empty()).toFlowable()
    }

    private fun startFacebookLogin(wrapper: NewMatchComponentWrapper, progress: FullScreenProgressBar): Observable<Boolean> {
        // fromCallable defers the work until subscription. The progress bar is shown on the UI
        // thread, and then a login is started for the configuration's last stream target. Polling
        // begins only after that callable returns.
        return Observable.fromCallable {
            wrapper.hostActivity.runOnUiThread { progress.showWithText("") }
            prepareFacebookTarget(wrapper, (wrapper.hostActivity.application as MyApp).configuration.lastFacebookStreamTarget)
        }.flatMap { pollLoginStatus(wrapper, progress, FacebookTokenPermissionStatus.Publish) }
    }

    /**
     * Sets the default audience to everyone and registers one callback. Each outcome first records
     * its status in the companion, which ends any running poll, and then invokes the optional
     * hook.
     */
    override fun registerCallbacks(activity: BaseActivity,
                                   callbackManager: CallbackManager,
                                   onLoggedIn: (() -> Unit)?,
                                   onCancelled: (() -> Unit)?,
                                   onFailed: (() -> Unit)?) {
        with(LoginManager.getInstance()) {
            setDefaultAudience(DefaultAudience.EVERYONE)
            registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Timber.d("Facebook login cancelled, token is ${AccessToken.getCurrentAccessToken()}")
                    FacebookPlatformUiActions.setLoginStatus(FacebookLogin.Status.Cancelled)
                    onCancelled?.invoke()
                }

                override fun onError(exception: FacebookException) {
                    Timber.e(exception, "Facebook login error")
                    FacebookPlatformUiActions.setLoginStatus(FacebookLogin.Status.Error)
                    // On error, an error dialog is shown on the registering activity before
                    // onFailed runs.
                    activity.showDialog(AndroidTexts.formatResource(2131951927),
                            AndroidTexts.formatResource(2131951926))
                    onFailed?.invoke()
                }

                override fun onSuccess(result: LoginResult) {
                    val configuration = (activity.application as MyApp).configuration
                    Timber.d("Facebook login successful")
                    val token = result.accessToken
                    // Storing the token as current makes the next prepareStream check see a valid
                    // token and skip the login.
                    AccessToken.setCurrentAccessToken(token)
                    configuration.facebookUserId = token.userId
                    FacebookPlatformUiActions.setLoginStatus(FacebookLogin.Status.Success)
                    onLoggedIn?.invoke()
                }
            })
        }
    }

    override fun configureViews(wrapper: NewMatchComponentWrapper) {
        // The first block runs for the stream creation activity and the second for the match
        // details fragment, as the receiver types show.
        wrapper.use({ configureStreamCreationLayout(this) }, { configureFacebookDetailsViews(this) })
    }

    /**
     * Hides controls this platform does not use. The top margin comes from a dimension in pixels,
     * truncated by toInt, and falls back to 16 when resources are null.
     */
    private fun configureStreamCreationLayout(streamCreationActivity: StreamCreationActivity) {
        streamCreationActivity.binding.apply {
            youtubeLoginButton.visibility = View.GONE
            descriptionLayout.visibility = View.GONE
            statusText.visibility = View.GONE
            saveButton.visibility = View.GONE
            cancelButton.visibility = View.GONE
            logoImage.visibility = View.GONE
            helpIcon.visibility = View.GONE
            val params = nameLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = streamCreationActivity.resources?.getDimension(2131165854)?.toInt() ?: 16
            nameLayout.requestLayout()
        }
    }

    /**
     * Shows the Facebook target picker, hides the YouTube, title, thumbnail and RTMP inputs, and
     * relabels and recolours button4.
     */
    private fun configureFacebookDetailsViews(fragment: NewMatchDetailsFragment) {
        fragment.binding.run {
            textView5.setText(2131952062)
            facebookStreamTargetView.visibility = View.VISIBLE
            button3.visibility = View.GONE //Change YouTube account
            group.visibility = View.GONE //YouTube channel group
            youTubeStreamVisibilityView.visibility = View.GONE
            textView7.visibility = View.GONE //Change stream visibility label
            textView8.visibility = View.GONE // thumbnail label
            imageView8.visibility = View.GONE // thumbnail preview
            imageView6.visibility = View.GONE // capture thumbnail image
            imageView7.visibility = View.GONE // pick thumbnail image
            textView12.visibility = View.GONE // stream description section label
            textView13.visibility = View.GONE // title section label
            textInputLayout1.visibility = View.GONE // title input field
            linearLayout1.visibility = View.GONE // rtmp inputs
            button4.apply {
                setText(2131951789)
                setBackgroundColor(ContextCompat.getColor(context, 2131099812))
            }
        }
    }

    /**
     * Only these three sports get the scoreboard pinned to the bottom and centred horizontally,
     * with its top anchor dropped. Other sports keep their layout unchanged.
     */
    override fun applyScoreboardLayout(activity: ManualStreamRecordActivity, sportType: SportType) {
        if (sportType == SportType.Basketball
                || sportType == SportType.PoolBilliards
                || sportType == SportType.AmericanFootball) {
            activity.binding.manualStreamRecord.scoreboardParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }
        }
    }

    /**
     * Ties the controls' end edge to the GL view's end, which throws when getOpenGlView returns
     * null. It then sets marginEnd to the scoreboard's measured width plus a rounded dimension.
     * For example, a 300 px scoreboard and 12.4 px give 312. Before the scoreboard has been
     * measured, its width is 0 and only the dimension applies.
     */
    override fun adjustScoreboardMargin(activity: ManualStreamRecordActivity) {
        activity.binding.apply {
            activity.getConstraintLayout()?.applyConstraints {
                clear(manualStreamRecordControllers.root.id, ConstraintSet.END)
                connect(manualStreamRecordControllers.root.id, ConstraintSet.END, activity.getOpenGlView()!!.id, ConstraintSet.END)
            }
            manualStreamRecordControllers.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = manualStreamRecord.scoreboardParent.measuredWidth + manualStreamRecordControllers.root.resources.getDimension(2131166253).roundToInt()
            }
        }
    }
}
