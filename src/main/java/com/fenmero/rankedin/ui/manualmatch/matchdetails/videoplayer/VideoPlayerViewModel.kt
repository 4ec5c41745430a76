/*
 * Holds the video path from saved state and publishes it once, each time start runs. The path
 * travels through a PublishRelay, which keeps no value, so only subscribers that already exist
 * when start runs receive it.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    private val relay = PublishRelay.create<String>()
    /**
     * Throws if the key was not supplied, for example when the activity is launched without
     * newIntent.
     */
    private val videoPath: String get() = savedStateHandle.get<String>("MANUAL_MATCH_VIDEO_PATH")!!
    private val videoPathObservable: Observable<String> = relay

    override fun start() {
        super.start()
        relay.accept(videoPath)
    }

    val videoPathStream: Observable<String> get() = videoPathObservable
}
