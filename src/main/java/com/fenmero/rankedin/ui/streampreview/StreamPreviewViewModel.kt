/*
 * Supplies the preview screen with its match from saved state and a polled battery level. start
 * kicks off polling into a BehaviorRelay, and the activity subscribes through getStatusStream.
 * Polling runs until stateObservable emits, and it is disposed together with disposables.
 */
package com.fenmero.rankedin.ui.streampreview

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.battery.BatteryStatusService
import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.shared.util.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class StreamPreviewViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val batteryStatusService: BatteryStatusService,
) : BaseViewModel(savedStateHandle) {

  /**
   * Because it is a BehaviorRelay, a late subscriber gets the latest level at once instead of
   * waiting for the next poll.
   */
  private val batteryStatus: BehaviorRelay<Int> = BehaviorRelay.create<Int>()

  private fun startBatteryPolling() {
    val BATTERY_CHECK_INTERVAL_SECONDS = 15L
    // The initial delay of 0 gives a reading right away, then one every 15 seconds (at 0, 15, 30 s
    // and so on). The first emission of stateObservable ends the polling.
    Observable.interval(0, BATTERY_CHECK_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.computation())
      .takeUntil(stateObservable)
      .map {
        batteryStatusService.getBatteryLevel()
      }
      .subscribe(batteryStatus)
      .addTo(disposables)
  }

  override fun start() {
    super.start()
    startBatteryPolling()
  }

  /**
   * hide() returns a read-only Observable, so subscribers cannot cast it back to the relay and
   * push values.
   */
  fun getStatusStream(): Observable<Int> = batteryStatus.hide()

  /**
   * Read from saved state on every access. The !! throws a NullPointerException when nothing is
   * stored under MATCH_KEY.
   */
  val match: NewManualMatch
    get() = savedStateHandle.get<NewManualMatch>(MATCH_KEY)!!

  companion object {
    const val MATCH_KEY = "MATCH_KEY"
  }
}
