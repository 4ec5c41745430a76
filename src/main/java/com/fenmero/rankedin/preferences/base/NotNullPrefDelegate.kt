/*
 * Base for property delegates whose value is never null: getValue and setValue forward straight to
 * readPref and writePref, so every access reaches the preferences with no cached copy.
 */
package com.fenmero.rankedin.preferences.base

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

sealed class NotNullPrefDelegate<T>(
  protected val preferences: SharedPreferences,
  protected val key: String,
  val defaultValue: T
) : ReadWriteProperty<Any?, T> {

  override fun getValue(thisRef: Any?, property: KProperty<*>): T = readPref()

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = writePref(value)

  abstract fun writePref(value: T)

  abstract fun readPref(): T
}
