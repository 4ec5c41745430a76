/*
 * Stores an object as Gson JSON under one key and turns it back into clazz on each read, so every
 * get builds a new instance.
 */
package com.fenmero.rankedin.preferences.base

import android.content.SharedPreferences
import com.google.gson.Gson

class ObjectNotNullPrefDelegate<T : Any>(
  prefs: SharedPreferences,
  key: String,
  defaultValue: T,
  private val clazz: Class<T>,
  private val gson: Gson
) : NotNullPrefDelegate<T>(prefs, key, defaultValue) {

  override fun writePref(value: T) {
    preferences.edit().putString(key, gson.toJson(value)).apply()
  }

  override fun readPref(): T {
    // Using the sentinel as the default tells an absent key apart from any real JSON; an absent
    // key gives defaultValue.
    val jsonString = preferences.getString(key, DELEGATED_PREF_STRING_DEFAULT_VALUE)
    requireNotNull(jsonString) {
      "Delegated string pref value for key: $key is null"
    }

    if (jsonString != DELEGATED_PREF_STRING_DEFAULT_VALUE) {
      // JSON that doesn't parse as clazz makes Gson throw here.
      return gson.fromJson(jsonString, clazz)
    }

    return defaultValue
  }

  companion object {
    // Sentinel returned by the preferences when nothing has been stored yet
    private const val DELEGATED_PREF_STRING_DEFAULT_VALUE =
      "___core_delegated_prefs_object_default_value____"
  }
}
