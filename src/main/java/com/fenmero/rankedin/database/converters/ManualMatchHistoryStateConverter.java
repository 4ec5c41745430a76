/*
 * Room type converter that stores a ManualMatchHistoryState as its raw string and reads it back
 * through the companion lookup fromRawValue.
 */
package com.fenmero.rankedin.database.converters;

import androidx.room.TypeConverter;

import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState;

public final class ManualMatchHistoryStateConverter {

    @TypeConverter
    public final String toDatabaseValue(ManualMatchHistoryState state) {
        if (state != null) {
            return state.getRawValue();
        }
        return null;
    }

    @TypeConverter
    public final ManualMatchHistoryState fromDatabaseValue(String rawValue) {
        // Decoding is left wholly to fromRawValue, including a null column, because null is not
        // checked here.
        return ManualMatchHistoryState.Companion.fromRawValue(rawValue);
    }
}
