/*
 * Room type converter storing a PlayerColor as its raw string. Writing null yields null, while
 * reading passes every stored value, null included, to PlayerColor.Companion.fromRawValue.
 */
package com.fenmero.rankedin.database.converters;

import androidx.room.TypeConverter;

import com.fenmero.rankedin.shared.model.PlayerColor;

public final class PlayerColorConverter {

    @TypeConverter
    public final String toDatabaseValue(PlayerColor playerColor) {
        return playerColor != null ? playerColor.getRawValue() : null;
    }

    @TypeConverter
    public final PlayerColor fromDatabaseValue(String rawValue) {
        return PlayerColor.Companion.fromRawValue(rawValue);
    }
}
