/*
 * Nullable string preference; writing null removes the key under Android's putString rules, after
 * which reads return defaultValue.
 */
package com.fenmero.rankedin.preferences.base

import android.content.SharedPreferences

class StringNullablePrefDelegate(
  prefs: SharedPreferences,
  key: String,
  defaultValue: String?
) : NullablePrefDelegate<String?>(prefs, key, defaultValue) {

  override fun writePref(value: String?) {
    preferences.edit().putString(key, value).apply()
  }

  override fun readPref(): String? = preferences.getString(key, defaultValue)
}
