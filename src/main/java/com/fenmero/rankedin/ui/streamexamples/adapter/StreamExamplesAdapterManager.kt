/*
 * Keeps the full list of stream examples and the chosen sport, and publishes the matching examples
 * in groups of four. Both selectSportType and init re-run the filter. The result goes to a
 * BehaviorRelay, which replays the latest value to new subscribers.
 */
package com.fenmero.rankedin.ui.streamexamples.adapter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.R
import com.fenmero.rankedin.model.streamexample.SportPickerItem
import com.fenmero.rankedin.model.streamexample.StreamExample
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.model.Optional.Companion.ofNullable
import com.fenmero.rankedin.shared.model.Optional.None
import com.fenmero.rankedin.shared.model.Optional.Some
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.textFromResource
import io.reactivex.Observable

typealias StreamChunks = List<List<StreamExample>>

class StreamExamplesAdapterManager {

    private val sportTypeRelay: BehaviorRelay<Optional<SportType>> =
        BehaviorRelay.createDefault(Some(SportType.OtherSports))

    private val streamsRelay = BehaviorRelay.create<StreamChunks>()
    val streams: Observable<StreamChunks> = streamsRelay

    val sportPickerItems: Observable<List<SportPickerItem>> = Observable.just(createSportPickerItems())

    private var allStreams: List<StreamExample> = listOf()

    // This block runs after allStreams is initialised. That order matters because the relay emits
    // its default immediately and the filter reads allStreams during that first call. Before
    // init() is called, it emits an empty list.
    init {
        sportTypeRelay.subscribe(this::invalidateStreamExamples)
    }

    private fun createSportPickerItems(): List<SportPickerItem> {
        return listOf(
            SportPickerItem(R.string.all.textFromResource(), null)
        ) + SportType.values().map {
            SportPickerItem(it.textRes.textFromResource(), it)
        }
    }

    private fun invalidateStreamExamples(sportType: Optional<SportType>) {
        when (sportType) {
            is Some ->
                allStreams.filter { example ->
                    example.sportType === sportType.element
                }
            None -> allStreams
        }.chunked(4).let(streamsRelay::accept)
    }

    fun selectSportType(sportType: SportType?) {
        sportTypeRelay.accept(ofNullable(sportType))
    }

    fun init(streamExamples: List<StreamExample>) {
        allStreams = streamExamples
        // The relay was created with a default value, so it always holds a value here.
        invalidateStreamExamples(sportTypeRelay.value!!)
    }
}
