/*
 * Gson adapter that reads loosely typed JSON booleans: real booleans, null, integers (zero is
 * false, anything else true) and strings. It writes booleans or JSON null unchanged, and throws on
 * any other token such as an object or array.
 */
package com.fenmero.rankedin.common.network.helpers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanGsonAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(input: JsonReader): Boolean? {
        val token = input.peek()
        return when (token) {
            JsonToken.BOOLEAN -> {
                input.nextBoolean()
            }
            JsonToken.NULL -> {
                input.nextNull()
                null
            }
            JsonToken.NUMBER -> {
                // nextInt rejects non-integral numbers, so a value like 1.5 throws instead of
                // converting.
                input.nextInt() != 0
            }
            JsonToken.STRING -> {
                // String.toBoolean is true only for "true" in any case, so "1" or "yes" read as
                // false.
                return input.nextString().toBoolean()
            }
            else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was " + token)
        }
    }
}
