/*
 * Bottom sheet dialog fragment that publishes its own lifecycle as an RxLifecycle event stream, so
 * subscriptions can be ended at a matching fragment event. Each callback pushes a FragmentEvent
 * into one behavior subject. Setup callbacks emit after calling super, and teardown callbacks emit
 * before it, so bound streams end before the superclass starts tearing down.
 */
package com.fenmero.rankedin.base.bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class RxBottomSheetDialogFragment : BottomSheetDialogFragment(), LifecycleProvider<FragmentEvent> {
    /**
     * BehaviorSubject replays the latest event to new subscribers, which bindFragment uses to pick
     * the end event for a stream started mid-lifecycle.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    /**
     * hide() hands out a plain Observable, so callers can't cast it back to the subject and push
     * events.
     */
    override fun lifecycle(): Observable<FragmentEvent> = lifecycleSubject.hide()

    /**
     * Ends the stream at the event paired with the current one, e.g. subscribed after RESUME it
     * completes on PAUSE, and after CREATE_VIEW on DESTROY_VIEW.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindFragment(lifecycleSubject)

    /**
     * Ends the stream at the named event no matter when it was subscribed, e.g. DESTROY_VIEW for
     * view-bound work.
     */
    override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    @CallSuper
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    @CallSuper
    override fun onDestroy() {
        // Emitted before super so streams bound to DESTROY finish while the fragment is still
        // intact.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    @CallSuper
    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    @CallSuper
    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    @CallSuper
    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Emitted after super so RESUME is seen only once the fragment is actually resumed.
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    @CallSuper
    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }
}
