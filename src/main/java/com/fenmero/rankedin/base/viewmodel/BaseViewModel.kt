/*
 * Base ViewModel that holds platform services and per-platform logic actions assigned from outside
 * after construction, along with an optional saved state handle, a disposable bag and a clear
 * signal. getPlatformLogicActions reads the streaming platform from saved state and returns the
 * matching lazy set of actions. onCleared clears subscriptions and then emits on stateObservable,
 * so subclasses can end streams tied to it.
 */
package com.fenmero.rankedin.base.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.common.platform.PlatformLogicActions
import com.fenmero.rankedin.common.platform.facebook.FacebookService
import com.fenmero.rankedin.common.platform.rtmp.RtmpService
import com.fenmero.rankedin.common.platform.twitch.TwitchService
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel(
    private val handle: SavedStateHandle? = null,
) : ViewModel() {

    /**
     * Each lateinit field must be assigned before it is read; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var youtubeService: YoutubeService
    lateinit var rtmpService: RtmpService
    lateinit var facebookService: FacebookService
    lateinit var twitchService: TwitchService
    lateinit var youtubePlatformLogicActions: Lazy<PlatformLogicActions>
    lateinit var facebookPlatformLogicActions: Lazy<PlatformLogicActions>
    lateinit var twitchPlatformLogicActions: Lazy<PlatformLogicActions>
    lateinit var rtmpPlatformLogicActions: Lazy<PlatformLogicActions>
    lateinit var nonePlatformLogicActions: Lazy<PlatformLogicActions>

    private var started = false
    val isStarted get() = started

    /**
     * Throws NullPointerException when the view model was built without a handle, so the platform
     * getters below need one.
     */
    val savedStateHandle: SavedStateHandle get() = handle!!

    /**
     * A StreamingPlatform must be stored under this key; if it is missing, the !! throws.
     */
    fun getStreamingPlatform(): StreamingPlatform = savedStateHandle.get<StreamingPlatform>("STREAMING_PLATFORM_KEY")!!

    fun getPlatformLogicActions(): PlatformLogicActions = when (getStreamingPlatform()) {
        StreamingPlatform.Youtube -> youtubePlatformLogicActions.get()
        StreamingPlatform.Facebook -> facebookPlatformLogicActions.get()
        StreamingPlatform.Twitch -> twitchPlatformLogicActions.get()
        StreamingPlatform.Rtmp -> rtmpPlatformLogicActions.get()
        StreamingPlatform.None -> nonePlatformLogicActions.get()
    }

    /**
     * A BehaviorRelay replays its latest value, so a subscriber that arrives after clearing still
     * receives the Unit.
     */
    private val stateRelay = BehaviorRelay.create<Unit>()

    protected val disposables = CompositeDisposable()
    protected val stateObservable: Observable<Unit> = stateRelay.hide()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        stateRelay.emitUnit()
    }

    open fun start() {
        started = true
    }
}
