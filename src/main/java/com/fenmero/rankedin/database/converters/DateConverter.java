/*
 * Room type converter that stores a Date as its epoch-millisecond Long and rebuilds a Date from
 * it, passing null through unchanged in both directions.
 */
package com.fenmero.rankedin.database.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public final class DateConverter {

    @TypeConverter
    public final Long toTimestamp(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    @TypeConverter
    public final Date fromTimestamp(Long millis) {
        return millis != null ? new Date(millis.longValue()) : null;
    }

}
