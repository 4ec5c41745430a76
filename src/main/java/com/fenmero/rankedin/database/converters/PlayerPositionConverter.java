/*
 * Room type converter storing a PlayerPosition as its raw string. Null maps to null on write, and
 * each read goes straight to PlayerPosition.Companion.findByRawValue, null included.
 */
package com.fenmero.rankedin.database.converters;

import androidx.room.TypeConverter;

import com.fenmero.rankedin.model.manualmatch.PlayerPosition;

public final class PlayerPositionConverter {

    @TypeConverter
    public final String toDatabaseValue(PlayerPosition playerPosition) {
        return playerPosition != null ? playerPosition.getRawValue() : null;
    }

    @TypeConverter
    public final PlayerPosition fromDatabaseValue(String rawValue) {
        return PlayerPosition.Companion.findByRawValue(rawValue);
    }

}
