/*
 * Stores an ArrayList<String> as Gson JSON text for Room and parses it back; a NULL column is
 * parsed as "[]", giving an empty list rather than null.
 */
package com.fenmero.rankedin.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class BasicConverters {
    @TypeConverter
    fun toJson(stringList: ArrayList<String>): String? {
        return Gson().toJson(stringList)
    }

    @TypeConverter
    fun fromJson(string: String?): ArrayList<String>? {
        val type: Type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(string ?: "[]", type)
    }
}
