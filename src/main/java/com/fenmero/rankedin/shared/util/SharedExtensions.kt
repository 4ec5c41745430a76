/*
 * Standalone helpers for views, RxJava disposables and property delegates; none of them keeps
 * state between calls.
 */
package com.fenmero.rankedin.shared.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

fun View.hideKeyboard() {
    // Hides the keyboard for the window this view is attached to; flag 0 sets no hide conditions.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

var View.visible: Boolean
    set(value) {
        // GONE also frees the view's layout space, and the getter reads false for INVISIBLE as
        // well as GONE.
        visibility = if (value) View.VISIBLE else View.GONE
    }
    get() = visibility == View.VISIBLE

fun <T> observeProperty(
    initialValue: T,
    willSet: (old: T, new: T) -> Unit = ::ignoreChangeWithValue,
    didSet: (new: T) -> Unit = ::ignoreChange
): ObservableProperty<T> = object : ObservableProperty<T>(initialValue) {
    // Always returns true, so willSet can observe a change but never veto it; didSet runs after
    // the new value is stored.
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = true.also {
        willSet(oldValue, newValue)
    }

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        didSet(newValue)
    }
}

private fun <T> ignoreChangeWithValue(old: T, new: T) = Unit
private fun <T> ignoreChange(new: T) = Unit

fun <T> identity(t: T): T = t
