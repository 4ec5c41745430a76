/*
 * Loads stream examples when the view model starts and exposes them to the screen as observables.
 * It also exposes loading and error signals and the sport picker entries. Fetched examples go to
 * the adapter manager, which does the filtering. This class only forwards the chosen sport to the
 * manager and reads the result back from its streams.
 */
package com.fenmero.rankedin.ui.streamexamples

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.streamexample.SportPickerItem
import com.fenmero.rankedin.model.streamexample.StreamExample
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.streamexamples.adapter.StreamExamplesAdapterManager
import com.fenmero.rankedin.ui.streamexamples.interactor.StreamExamplesInteractor
import io.reactivex.Observable

class StreamExamplesViewModel constructor(
    private val interactor: StreamExamplesInteractor,
    private val adapterManager: StreamExamplesAdapterManager
) : BaseViewModel() {

    private val loadingRelay = PublishRelay.create<Boolean>()
    private val errorRelay = PublishRelay.create<Throwable>()

    /**
     * hide() lets observers subscribe to these relays without being able to push values into them.
     */
    val loading: Observable<Boolean> = loadingRelay.hide()
    val error: Observable<Throwable> = errorRelay.hide()

    val sportPickerItems: Observable<List<SportPickerItem>> = adapterManager.sportPickerItems
    /**
     * The manager emits the filtered list in chunks of four, and flattening restores one ordered
     * list, e.g. chunks [a,b,c,d] and [e] become [a,b,c,d,e].
     */
    val streamExamples: Observable<List<StreamExample>> = adapterManager.streams.map { it.flatten() }

    private fun fetchStreamExamples() {
        interactor.getStreamExamples()
            .mapToAsyncObservable()
            .subscribeAsync(
                AsyncObserverBuilder<List<StreamExample>>()
                    .setProgressChangedFunc(loadingRelay::accept)
                    .setSuccessFunc {
                        adapterManager.init(it)
                    }
                    .setErrorFunc(errorRelay::accept)
                    .build()
            )
            .addTo(disposables)
    }

    override fun start() {
        super.start()
        fetchStreamExamples()
    }

    fun onSportSelected(item: SportPickerItem) {
        adapterManager.selectSportType(item.sportType)
    }
}
