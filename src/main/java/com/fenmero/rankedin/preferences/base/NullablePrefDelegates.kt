/*
 * Builds a nullable string delegate; with no default given, an absent key reads as null.
 */
package com.fenmero.rankedin.preferences.base

import android.content.SharedPreferences

fun SharedPreferences.createStringPref(
  key: String,
  default: String? = null
) = StringNullablePrefDelegate(this, key, default)
