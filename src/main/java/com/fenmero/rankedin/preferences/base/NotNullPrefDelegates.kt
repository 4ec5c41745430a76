/*
 * Extensions that wrap SharedPreferences in not-null delegates for by properties; createObjectPref
 * keeps values as Gson JSON of the given class.
 */
package com.fenmero.rankedin.preferences.base

import android.content.SharedPreferences
import com.google.gson.Gson

fun SharedPreferences.createBooleanPref(key: String, default: Boolean) =
  BooleanNotNullPrefDelegate(this, key, default)

fun <T : Any> SharedPreferences.createObjectPref(
  key: String,
  clazz: Class<T>,
  gson: Gson,
  defaultValue: T
): ObjectNotNullPrefDelegate<T> = ObjectNotNullPrefDelegate(
  prefs = this,
  key = key,
  defaultValue = defaultValue,
  clazz = clazz,
  gson = gson
)
