/*
 * Room database with one table for Point and one for ManualMatchEntity, which it exposes through
 * ManualMatchDao. The registered type converters let Room read and write entity fields such as
 * dates, match history state, sport and scoreboard types, streaming platforms, player positions
 * and colors, and point types as column values.
 */
package com.fenmero.rankedin.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.fenmero.rankedin.database.converters.BasicConverters;
import com.fenmero.rankedin.database.converters.DateConverter;
import com.fenmero.rankedin.database.converters.ManualMatchHistoryStateConverter;
import com.fenmero.rankedin.database.converters.PlayerColorConverter;
import com.fenmero.rankedin.database.converters.PlayerPositionConverter;
import com.fenmero.rankedin.database.converters.PointTypeConverter;
import com.fenmero.rankedin.database.converters.ScoreboardTypeConverter;
import com.fenmero.rankedin.database.converters.SportTypeConverter;
import com.fenmero.rankedin.database.converters.StreamingPlatformConverter;
import com.fenmero.rankedin.database.manualmatch.ManualMatchDao;
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity;
import com.fenmero.rankedin.model.manualmatch.Point;

/**
 * The version must be raised whenever either entity's schema changes, or Room fails on an existing
 * on-disk database. With exportSchema false, no schema file is written to check migrations
 * against.
 */
@Database(entities = {Point.class, ManualMatchEntity.class}, version = 19, exportSchema = false)
@TypeConverters({DateConverter.class, ManualMatchHistoryStateConverter.class, SportTypeConverter.class,
        StreamingPlatformConverter.class, BasicConverters.class, PlayerPositionConverter.class,
        PlayerColorConverter.class, ScoreboardTypeConverter.class, PointTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {

   // Room supplies the implementation, and the DAO it returns runs its queries against this
   // database.
   public abstract ManualMatchDao manualMatchDao();
}
