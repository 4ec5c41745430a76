/*
 * Builds property delegates that read and write one SharedPreferences key each. The key is the
 * given key or, by default, the delegated property's name, so renaming the property changes which
 * entry is stored. Every setter commits with apply(), which updates memory at once and writes to
 * disk in the background.
 */
package com.fenmero.rankedin.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun SharedPreferences.stringPreference(default: String, key: String? = null) =
    object : ReadWriteProperty<Any, String> {

        // Because a non-null default is passed, the !! holds for an absent key.
        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            getString(key ?: property.name, default)!!

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            edit().putString(key ?: property.name, value).apply()
        }
    }

fun SharedPreferences.intPreference(default: Int, key: String? = null) =
    object : ReadWriteProperty<Any, Int> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            getInt(key ?: property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit().putInt(key ?: property.name, value).apply()
        }
    }

fun SharedPreferences.booleanPreference(default: Boolean, key: String? = null) =
    object : ReadWriteProperty<Any, Boolean> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            getBoolean(key ?: property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            edit().putBoolean(key ?: property.name, value).apply()
        }
    }

/**
 * The returned set comes straight from SharedPreferences, and callers should store a new set
 * rather than change it in place.
 */
fun SharedPreferences.stringSetPreference(default: Set<String> = setOf(), key: String? = null) =
    object : ReadWriteProperty<Any, Set<String>> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
            getStringSet(key ?: property.name, default)!!

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
            edit().putStringSet(key ?: property.name, value).apply()
        }
    }
