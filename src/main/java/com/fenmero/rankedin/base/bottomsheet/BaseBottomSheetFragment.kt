/*
 * Base for bottom sheet dialogs that inflates the subclass's layout resource and clears every
 * disposable added to disposables when the view is destroyed, before the parent emits its
 * DESTROY_VIEW event.
 */
package com.fenmero.rankedin.base.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import io.reactivex.disposables.CompositeDisposable

abstract class BaseBottomSheetFragment : RxBottomSheetDialogFragment() {
    val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        LayoutInflater.from(context).inflate(
            getLayoutResId(),
            container,
            false
        )

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable, so subscriptions added after
        // the view is recreated are still tracked.
        disposables.clear()
        super.onDestroyView()
    }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int
}
