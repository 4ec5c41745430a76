/*
 * Nullable counterpart of NotNullPrefDelegate: every access forwards to readPref or writePref
 * without caching, and defaultValue, which may be null, is left to subclasses for missing keys.
 */
package com.fenmero.rankedin.preferences.base

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

sealed class NullablePrefDelegate<T>(
  protected val preferences: SharedPreferences,
  protected val key: String,
  protected val defaultValue: T?
) : ReadWriteProperty<Any?, T?> {

  override fun getValue(thisRef: Any?, property: KProperty<*>): T? = readPref()

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) = writePref(value)

  abstract fun writePref(value: T?)

  abstract fun readPref(): T?
}
