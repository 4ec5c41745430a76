/*
 * Gson adapter that reads and writes ZonedDateTime as ISO-8601 text with an offset, such as a time
 * ending in "+02:00"; it takes effect once registered with GsonBuilder for ZonedDateTime.
 */
package com.fenmero.rankedin.app

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class ZonedDateTimeSerializer : JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {
    companion object {
        private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): ZonedDateTime? {
        // A null element gives null; text without an offset makes parse throw.
        return element?.asString?.let {
            ZonedDateTime.parse(it, formatter)
        }
    }

    override fun serialize(
        zonedDateTime: ZonedDateTime?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return zonedDateTime?.let {
            // Only the offset is written, so a region zone id does not survive a round trip.
            JsonPrimitive(formatter.format(it))
        }
    }
}
