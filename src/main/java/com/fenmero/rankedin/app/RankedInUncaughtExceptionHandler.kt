/*
 * Installs a process-wide uncaught exception handler that, on a crash, tries to shut down live
 * broadcasts. It finishes the last RankedIn stream, sends a hide-UI message to a paired watch, and
 * ends the last Facebook live video, reading and then clearing the ids kept in the app
 * configuration. registerHandler chains onto any handler already installed through Wrapper.
 * Wrapper first filters out network write aborts, then runs Handler, then the earlier handler. The
 * cleanup calls are only started, on RxJava schedulers, and their outcomes are just logged.
 */
package com.fenmero.rankedin.app

import com.google.android.gms.wearable.DataItem
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.facebook.FacebookService
import com.fenmero.rankedin.extensions.GeneralUtilsKt.alwaysTrue
import com.fenmero.rankedin.extensions.observeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.shared.model.WearableDataSyncUtilsKt.nextOtherRandomInt
import com.patloew.rxwear.RxWear
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Being abstract with only a companion, it is never instantiated and only groups registerHandler
 * with the two private handler classes.
 */
abstract class RankedInUncaughtExceptionHandler {
    companion object {
        fun registerHandler(
            myApp: MyApp,
            facebookService: FacebookService,
            networkManager: NetworkManager,
            rxWear: RxWear,
        ) {
            // Read before replacement so the earlier handler can still be called after ours;
            // reading it after setDefaultUncaughtExceptionHandler would return our own handler and
            // loop.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

            val handler = if (previousHandler == null) {
                Handler(
                    myApp = myApp,
                    facebookService = facebookService,
                    networkManager = networkManager,
                    rxWear = rxWear,
                )
            } else {
                Timber.d("Wrapping another handler of type: ${previousHandler.javaClass}")
                // previously registered handler must still run
                Wrapper(
                    base = previousHandler,
                    handler = Handler(
                        myApp = myApp,
                        facebookService = facebookService,
                        networkManager = networkManager,
                        rxWear = rxWear,
                    )
                )
            }

            // Replaces the JVM-wide default, so it applies to every thread that has no handler of
            // its own.
            Thread.setDefaultUncaughtExceptionHandler(handler)
            Timber.d("Custom uncaught exception handler registered")
        }
    }

    private class Wrapper(
        private val base: Thread.UncaughtExceptionHandler,
        private val handler: Handler
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            val msg = e.toString().lowercase(Locale.ROOT)
            val exName = e::class.java.name.lowercase(Locale.ROOT)
            // True when the exception class lives in an io.ktor package or its text names a closed
            // write channel or aborted socket; e.g. a SocketException with message "Broken pipe"
            // lowercases to contain "broken pipe" and is suppressed.
            val isWriteChannelClosed =
                exName.contains("io.ktor") ||
                msg.contains("closedwritechannelexception") ||
                msg.contains("broken pipe") ||
                msg.contains("software caused connection abort")

            if (!isWriteChannelClosed) {
                // run our handler first, then the previous one
                handler.uncaughtException(t, e)
                base.uncaughtException(t, e)
                return
            }

            // suppress the Ktor CIO write-channel abort to avoid crashing the process
            Timber.w(e, "Suppressing uncaught Ktor/CIO channel abort to avoid app crash")
            // The app keeps going, so neither the previous handler nor stream closing runs.
        }
    }

    private class Handler(
        private val myApp: MyApp,
        private val facebookService: FacebookService,
        private val networkManager: NetworkManager,
        private val rxWear: RxWear
    ) : Thread.UncaughtExceptionHandler {

        /**
         * Set on the first call and never cleared, so later calls return at once instead of
         * repeating the cleanup.
         */
        private var handlingException = false

        override fun uncaughtException(t: Thread, e: Throwable) {
            if (handlingException) {
                return
            }
            handlingException = true

            Timber.w("UNCAUGHT EXCEPTION - Closing recent broadcasts")

            try {
                // Rankedin - stop stream broadcast
                val config = myApp.configuration
                Timber.d("Checking RI stream id: ${config.latestRankedinStreamId}")
                // -1 marks that no RankedIn stream is recorded.
                if (config.latestRankedinStreamId != -1) {
                    Timber.d("Closing RI stream")
                    // The finish request is only started here on the IO scheduler, with errors
                    // turned into an empty completion; the id is cleared right after subscribing,
                    // not when the server answers.
                    networkManager.updateStreamState(
                        id = config.latestRankedinStreamId,
                        wantedState = RankedInUpdateStreamState.Finish
                    )
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                        .onErrorResumeNext(Observable.empty())
                        .subscribe({ onRankedInStreamStopped(it) }, { onRankedInStreamCloseFailed(it) })
                    config.latestRankedinStreamId = -1
                }

                // WEAR: Hide watch UI after stream closed
                Timber.tag("WEAR_SYNC").w("UNCAUGHT EXCEPTION - Hiding Watch UI")
                // Sent whether or not a stream was open; a fresh nextOtherRandomInt value goes
                // under SYNC_ITEM_KEY each time, and if nothing arrives within ten seconds the
                // timeout error reaches onWatchUiHideFailed.
                rxWear.a().d().b()
                    .a("/hideui")
                    .b("SYNC_ITEM_KEY", nextOtherRandomInt())
                    .c("MESSAGE_TYPE_KEY", "MESSAGE_TYPE_HIDE_UI_AFTER_STREAM_CLOSED")
                    .d()
                    .timeout(10, TimeUnit.SECONDS)
                    .subscribe({ onWatchUiHideSent(it) }, { onWatchUiHideFailed(it) })


                // Facebook - stop stream broadcast
                Timber.d("Checking FB video id: ${config.latestFacebookLiveVideoId}")
                // Null and empty both mean no live video is recorded.
                if (config.latestFacebookLiveVideoId.isNullOrEmpty().not()) {
                    val exceptionMsg = e.toString().lowercase(Locale.ROOT)
                    // The crash is reported only when its lowercased text contains "facebook".
                    if (exceptionMsg.contains("facebook") && alwaysTrue()) {
                        networkManager.logFacebookError(e)
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                            .onErrorResumeNext(Observable.empty())
                            .subscribe({ onFacebookErrorLogged(it) }, { onFacebookErrorLogFailed(it) })
                    }

                    Timber.d("Closing FB stream")
                    // The elvis fallback only satisfies the nullable type, since the check above
                    // already ruled out null.
                    facebookService.endLiveVideo(config.latestFacebookLiveVideoId ?: "")
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(Observable.empty())
                        .observeAsync(
                            AsyncObserverBuilder<Unit>()
                                .setSuccessFunc { onFacebookStreamStopped(it) }
                                .setErrorFunc { onFacebookStreamCloseFailed(it) }
                                .build()
                        )
                    config.latestFacebookLiveVideoId = ""
                }
            } catch (ex: Exception) {
                // An Exception thrown while starting these calls skips the remaining steps but is
                // swallowed here, so Wrapper still goes on to the earlier handler.
                Timber.w(ex, "Exception while closing the streams with Uncaught Exception Handler")
            }
        }

        /**
         * These callbacks only log; the values they receive are not read.
         */
        private fun onRankedInStreamStopped(body: ResponseBody) {
            Timber.d("Successfully stopped RankedIn stream")
        }

        private fun onRankedInStreamCloseFailed(e: Throwable) {
            Timber.w(e, "Could not close RankedIn stream")
        }

        private fun onFacebookStreamStopped(it: Unit) {
            Timber.d("Successfully stopped Facebook stream")
        }

        private fun onFacebookStreamCloseFailed(error: Throwable) {
            Timber.w(error, "Could not close Facebook stream")
        }

        private fun onFacebookErrorLogged(body: ResponseBody) {
            Timber.d("Successfully logged a facebook error")
        }

        private fun onFacebookErrorLogFailed(e: Throwable) {
            Timber.w(e, "Could not log a facebook error")
        }

        private fun onWatchUiHideSent(dataItem: DataItem) {
            Timber.tag("WEAR_SYNC").d("SENT WEARABLE HIDE WATCH UI DATAITEM TO WATCH: $dataItem\nx")
        }

        private fun onWatchUiHideFailed(e: Throwable) {
            Timber.tag("WEAR_SYNC").e(e)
        }
    }
}
