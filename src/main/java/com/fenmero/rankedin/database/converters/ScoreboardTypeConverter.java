/*
 * Room type converter storing a ScoreboardType under its tag string. Null is written as null, and
 * reading passes each stored tag, null included, to ScoreboardType.Companion.fromTag.
 */
package com.fenmero.rankedin.database.converters;

import androidx.room.TypeConverter;

import com.fenmero.rankedin.shared.model.ScoreboardType;

public final class ScoreboardTypeConverter {

    @TypeConverter
    public final String toDatabaseValue(ScoreboardType scoreboardType) {
        return scoreboardType != null ? scoreboardType.getTag() : null;
    }

    @TypeConverter
    public final ScoreboardType fromDatabaseValue(String tag) {
        return ScoreboardType.Companion.fromTag(tag);
    }

}
