/*
 * Room type converter that keeps a SportType as its tag string and rebuilds it with
 * SportType.Companion.fromTag, storing a null SportType as null.
 */
package com.fenmero.rankedin.database.converters;

import androidx.room.TypeConverter;

import com.fenmero.rankedin.shared.model.SportType;

public final class SportTypeConverter {

    @TypeConverter
    public final String toDatabaseValue(SportType sportType) {
        return sportType != null ? sportType.getTag() : null;
    }

    @TypeConverter
    public final SportType fromDatabaseValue(String tag) {
        return SportType.Companion.fromTag(tag);
    }

}
