/*
 * Room type converter storing a StreamingPlatform as its raw string. Reading uses findByRawValue
 * on the CREATOR object rather than a companion, and a null platform is stored as null.
 */
package com.fenmero.rankedin.database.converters;

import androidx.room.TypeConverter;

import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform;

public final class StreamingPlatformConverter {

    @TypeConverter
    public final String toDatabaseValue(StreamingPlatform streamingPlatform) {
        return streamingPlatform != null ? streamingPlatform.getRawValue() : null;
    }

    @TypeConverter
    public final StreamingPlatform fromDatabaseValue(String rawValue) {
        return StreamingPlatform.CREATOR.findByRawValue(rawValue);
    }
}
