/*
 * Joins a remote-control session as a referee. start() reads a token from saved state and fetches
 * the remote control for it. It then waits for the Pusher connection and subscribes to the host's
 * state channel, pushing each parsed state into stateSubject. Once that subscription succeeds, it
 * announces the referee and arms a 15-second check that fails the stream if no state has arrived.
 * Battery levels are polled every 15 seconds into actionRelay, and clearing the ViewModel
 * announces the referee's departure and disconnects.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.battery.BatteryStatusService
import com.fenmero.rankedin.model.remotecontrol.device.RemoteAction
import com.fenmero.rankedin.model.remotecontrol.device.RemoteActionEvent
import com.fenmero.rankedin.model.remotecontrol.device.RemoteState
import com.fenmero.rankedin.shared.util.addTo
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

class StreamRemoteControlViewModel(
    savedStateHandle: SavedStateHandle,
    private val batteryStatusService: BatteryStatusService,
    private val remoteController: RemoteController,
    private val remoteControlProvider: RemoteControlProvider,
) : BaseViewModel(savedStateHandle) {

    /**
     * Carries the battery levels from startBatteryPolling; BehaviorRelay replays the latest level
     * to each new observer of observeActions.
     */
    private val actionRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    /**
     * Receives the states routed by connectToRemote. currentState and the host timeout both read
     * it, so a state counts only once it has reached this subject.
     */
    private val stateSubject: BehaviorSubject<RemoteState> = BehaviorSubject.create()
    /**
     * Null until the first state arrives, which is exactly what scheduleHostTimeout tests.
     */
    val currentState: RemoteState? get() = stateSubject.value
    val sessionId = UUID.randomUUID().toString()

    // Fails the state stream if the host has not sent any state within 15 seconds.
    private fun scheduleHostTimeout(emitter: ObservableEmitter<RemoteState>) {
        // The timer is added to disposables, tying it to the ViewModel's lifetime; if any state
        // has arrived by the time it fires, nothing happens.
        Completable.timer(15, TimeUnit.SECONDS).subscribe {
            if (currentState == null) {
                emitter.onError(Exception("Host not connected"))
            }
        }.addTo(disposables)
    }

    private fun disconnectReferee() {
        // Does nothing when the provider holds no remote control. The departure action is sent
        // before disconnecting, and the provider is cleared last, so a second call finds nothing
        // to do.
        remoteControlProvider.remoteControl?.let {
            sendAction(RemoteAction(RemoteActionEvent.RefereeDisconnected))
            remoteController.disconnect(it.id)
            remoteControlProvider.clearRemoteControl()
        }
    }

    private fun connectPusher(): Completable = Completable.create { emitter ->
        if (remoteController.connectionState == ConnectionState.CONNECTED) {
            emitter.onComplete()
        } else {
            remoteController.addConnectionListener(
                object : ConnectionEventListener {
                    // Completes on the first reported state change and removes itself so it fires
                    // only once.
                    override fun onConnectionStateChange(change: ConnectionStateChange) {
                        remoteController.removeConnectionListener(this)
                        emitter.onComplete()
                    }

                    override fun onError(message: String, code: String?, e: Exception?) {
                        Timber.d(e, "There was a problem connecting to pusher!" + " Code: " + code + ", Message: " + message)
                        // Falls back to a plain Exception when the library passes none, since
                        // onError needs a non-null throwable.
                        emitter.onError(e ?: Exception())
                    }
                }
            )
        }
    }

    /**
     * Throws if the token argument was not put into saved state, so the screen must be opened with
     * it.
     */
    private fun readTokenArg(): String = savedStateHandle.get<String>(REMOTE_STREAM_TOKEN_ARGS_KEY)!!

    private fun connectToRemote() {
        // subscribeRemoteStates needs the fetched id, so the chain runs in order: fetch the remote
        // control, then await the connection, then subscribe. An error from any step reaches
        // stateSubject as an error.
        remoteControlProvider
            .fetchRemoteControlByToken(readTokenArg())
            .flatMapObservable { rc ->
                connectPusher()
                    .andThen(subscribeRemoteStates(rc.id))
            }
            .subscribe(stateSubject)
    }

    private fun startBatteryPolling() {
        // An initial delay of 0 reads the first level immediately, then every 15 seconds on the io
        // scheduler. Polling stops at the first emission of stateObservable.
        Observable.interval(0, 15, TimeUnit.SECONDS, Schedulers.io())
            .takeUntil(stateObservable)
            .map { batteryStatusService.getBatteryLevel() }
            .subscribe(actionRelay)
            .addTo(disposables)
    }

    private fun subscribeRemoteStates(remoteId: String): Observable<RemoteState> =
        Observable.create { emitter ->
            remoteController.subscribeStates(remoteId, object : PrivateChannelEventListener {
                override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
                    Timber.d(e, "Remote states authentication error")
                    emitter.onError(e ?: java.lang.Exception())
                }

                override fun onSubscriptionSucceeded(channelName: String) {
                    // The timeout is armed only after the channel is joined, so the 15 seconds
                    // count from subscription, not from start().
                    scheduleHostTimeout(emitter)
                    sendAction(RemoteAction(RemoteActionEvent.RefereeConnected))
                }

                override fun onEvent(event: PusherEvent?) {
                    // Events without data, or whose data parseState cannot turn into a state, are
                    // dropped.
                    event?.data?.let {
                        remoteController.parseState(it)?.let { newState ->
                            emitter.onNext(newState)
                        }
                    }
                }
            })
        }

    fun sendAction(action: RemoteAction) {
        remoteController.triggerAction(action)
    }

    /**
     * Both observe methods expose their source through hide(), so callers can observe but cannot
     * push values.
     */
    fun observeActions(): Observable<Int> = actionRelay.hide()

    fun observeStates(): Observable<RemoteState> = stateSubject.hide()

    /**
     * Starts the connection chain and battery polling side by side; neither waits for the other.
     */
    override fun start() {
        super.start()
        connectToRemote()
        startBatteryPolling()
    }

    override fun onCleared() {
        disconnectReferee()
        super.onCleared()
    }

    companion object {
        const val REMOTE_STREAM_TOKEN_ARGS_KEY = "REMOTE_STREAM_TOKEN_ARGS_KEY"
    }
}
