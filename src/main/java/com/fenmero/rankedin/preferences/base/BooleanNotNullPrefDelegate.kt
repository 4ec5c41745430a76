/*
 * Non-null Boolean preference: writes go through apply(), and reads return defaultValue while the
 * key is absent.
 */
package com.fenmero.rankedin.preferences.base

import android.content.SharedPreferences

class BooleanNotNullPrefDelegate(
  prefs: SharedPreferences,
  key: String,
  defaultValue: Boolean
) : NotNullPrefDelegate<Boolean>(prefs, key, defaultValue) {

  override fun writePref(value: Boolean) {
    preferences.edit().putBoolean(key, value).apply()
  }

  override fun readPref(): Boolean = preferences.getBoolean(key, defaultValue)
}
