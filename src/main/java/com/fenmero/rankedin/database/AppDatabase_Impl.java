/*
 * Implements the Room database for two SQLite tables, `points` and `manual_matches`, and hands out
 * one shared `ManualMatchDao`. Room gets the open delegate from `createOpenDelegate` and drives it
 * in this order: it creates the tables on a new database, then on every open it turns on foreign
 * keys and starts invalidation tracking, and after migrations it checks the real schema against
 * the expected description. Each `points` row can point to a `manual_matches` row through
 * `match_id_fk`, and those points are removed when the match is deleted. `clearAllTables` and the
 * invalidation tracker both work on these two tables by name.
 */
package com.fenmero.rankedin.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.fenmero.rankedin.database.manualmatch.ManualMatchDao;
import com.fenmero.rankedin.database.manualmatch.ManualMatchDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the single DAO instance. It stays null until the first `manualMatchDao` call. It is
  // volatile so that a thread reading it outside the lock sees a fully built object.
  private volatile ManualMatchDao _manualMatchDao;

  @Override
  @NonNull
  public ManualMatchDao manualMatchDao() {
    // Fast path: once the DAO exists, callers get it without taking the lock.
    if (_manualMatchDao != null) {
      return _manualMatchDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and getting the lock; without this, two DAO instances could be created.
        if(_manualMatchDao == null) {
          _manualMatchDao = new ManualMatchDao_Impl(this);
        }
        return _manualMatchDao;
      }
    }
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The schema version is 19, followed by two identity hash strings. Room compares the hash
    // stored in the database with these to detect a schema change. The first hash must stay
    // identical to the one written into `room_master_table` below.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(19, "b371aa28c23ea04651a146df12f276d3", "2fbf50aca1cce8d65c3ffa11c9ade69f") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // `match_id_fk` has no NOT NULL, so a point may exist without a match. ON DELETE CASCADE
        // deletes a match's points together with the match, but only while foreign keys are
        // enabled on the connection (see `onOpen`). `id` is AUTOINCREMENT, so ids of deleted rows
        // are not reused.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `points` (`scoring_player_position` TEXT NOT NULL, `game` INTEGER NOT NULL, `set` INTEGER NOT NULL, `period` INTEGER NOT NULL, `match_id_fk` INTEGER, `type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`match_id_fk`) REFERENCES `manual_matches`(`match_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column so points can be found by match and cascading deletes
        // avoid a full scan. Validation expects exactly this index name and column.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_points_match_id_fk` ON `points` (`match_id_fk`)");
        // One wide row per match. Boolean-like flags such as `is_tiebreak_on` are stored as
        // INTEGER NOT NULL. Only the columns written without NOT NULL accept null:
        // `streaming_platform`, `current_baseball_bases`, the RTMP, YouTube, Facebook and Twitch
        // fields, and `match_id`.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `manual_matches` (`match_id` INTEGER PRIMARY KEY AUTOINCREMENT, `current_game` INTEGER NOT NULL, `current_set` INTEGER NOT NULL, `current_period` INTEGER NOT NULL, `date` INTEGER NOT NULL, `history_state` TEXT NOT NULL, `sport_type` TEXT NOT NULL, `streaming_platform` TEXT, `time_when_timer_stopped` INTEGER NOT NULL, `is_tiebreak_on` INTEGER NOT NULL, `is_super_tiebreak_on` INTEGER NOT NULL, `banners` TEXT NOT NULL, `commercial` TEXT NOT NULL, `commercials` TEXT NOT NULL, `save_video` INTEGER NOT NULL, `is_audio_muted` INTEGER NOT NULL, `current_baseball_bases` TEXT, `current_baseball_player` INTEGER NOT NULL, `current_cricket_inning` INTEGER NOT NULL, `current_cricket_batting_team` TEXT NOT NULL, `pool_billiards_races` INTEGER NOT NULL, `recorded_video_path` TEXT NOT NULL, `curling_hammer_player` INTEGER NOT NULL, `power_play_enabled` INTEGER NOT NULL, `power_play_player` INTEGER NOT NULL, `power_play_initial_seconds` INTEGER NOT NULL, `first_player_name` TEXT NOT NULL, `first_player_color` TEXT NOT NULL, `first_player_position` TEXT NOT NULL, `first_player_logotype` TEXT NOT NULL, `second_player_name` TEXT NOT NULL, `second_player_color` TEXT NOT NULL, `second_player_position` TEXT NOT NULL, `second_player_logotype` TEXT NOT NULL, `rtmp_url` TEXT, `youtube_broadcast_id` TEXT, `youtube_stream_id` TEXT, `facebook_video_id` TEXT, `facebook_embed_html` TEXT, `twitch_login` TEXT, `rtmp_stream_key` TEXT, `scoreboard_type` TEXT NOT NULL, `scoreboard_is_logo_visible` INTEGER NOT NULL, `scoreboard_is_period_visible` INTEGER NOT NULL, `scoreboard_is_timer_visible` INTEGER NOT NULL, `scoreboard_size` TEXT NOT NULL, `scoreboard_position` TEXT NOT NULL, `scoreboard_are_players_colors_visible` INTEGER NOT NULL, `scoreboard_are_players_logotypes_visible` INTEGER NOT NULL, `american_football_score_are_yards_turn_on` INTEGER NOT NULL, `american_football_score_down` INTEGER NOT NULL, `american_football_score_yards` INTEGER NOT NULL, `timer_time` INTEGER NOT NULL, `timer_is_count_down` INTEGER NOT NULL, `timer_is_running` INTEGER NOT NULL)");
        // Room's bookkeeping table that records which schema identity the file was created with.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps this table at one row even when creation runs
        // again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b371aa28c23ea04651a146df12f276d3')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops the child table `points` before its parent `manual_matches`, which it references.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `points`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `manual_matches`");
      }

      // Table creation already happens in `createAllTables`, so nothing more is done here.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration, removing FTS sync triggers through Room's helper.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Builds the expected shape of `points`. The map is sized for its seven columns. Each
        // `Column` takes the name, the type, whether it is NOT NULL, its position in the primary
        // key (0 if not part of it) and a default value (none here).
        final Map<String, TableInfo.Column> _columnsPoints = new HashMap<String, TableInfo.Column>(7);
        _columnsPoints.put("scoring_player_position", new TableInfo.Column("scoring_player_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("game", new TableInfo.Column("game", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("set", new TableInfo.Column("set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("match_id_fk", new TableInfo.Column("match_id_fk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `id` is primary key position 1 with notNull false, which matches `INTEGER PRIMARY KEY
        // AUTOINCREMENT` written without NOT NULL in the DDL.
        _columnsPoints.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPoints = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They must match the clause in the CREATE
        // statement exactly, or validation fails.
        _foreignKeysPoints.add(new TableInfo.ForeignKey("manual_matches", "CASCADE", "NO ACTION", Arrays.asList("match_id_fk"), Arrays.asList("match_id")));
        final Set<TableInfo.Index> _indicesPoints = new HashSet<TableInfo.Index>(1);
        // Non-unique index on `match_id_fk`, sorted ascending, mirroring the CREATE INDEX
        // statement.
        _indicesPoints.add(new TableInfo.Index("index_points_match_id_fk", false, Arrays.asList("match_id_fk"), Arrays.asList("ASC")));
        final TableInfo _infoPoints = new TableInfo("points", _columnsPoints, _foreignKeysPoints, _indicesPoints);
        // Reads the live schema of `points` from the database so it can be compared with the
        // expected description.
        final TableInfo _existingPoints = TableInfo.read(connection, "points");
        // Any difference in a column type, nullability, key, foreign key or index makes the result
        // invalid. The message includes both the expected and the found description. Because
        // `points` is checked first, a mismatch here returns before `manual_matches` is examined.
        if (!_infoPoints.equals(_existingPoints)) {
          return new RoomOpenDelegate.ValidationResult(false, "points(com.fenmero.rankedin.model.manualmatch.Point).\n"
                  + " Expected:\n" + _infoPoints + "\n"
                  + " Found:\n" + _existingPoints);
        }
        // Sized for the 55 columns put below; every entry must match the CREATE TABLE statement
        // for `manual_matches`.
        final Map<String, TableInfo.Column> _columnsManualMatches = new HashMap<String, TableInfo.Column>(55);
        // The primary key is position 1 and nullable in the description, mirroring `INTEGER
        // PRIMARY KEY AUTOINCREMENT` without NOT NULL.
        _columnsManualMatches.put("match_id", new TableInfo.Column("match_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("current_game", new TableInfo.Column("current_game", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("current_set", new TableInfo.Column("current_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("current_period", new TableInfo.Column("current_period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("history_state", new TableInfo.Column("history_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("sport_type", new TableInfo.Column("sport_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable TEXT: `false` here matches the missing NOT NULL in the DDL. If one side changes
        // without the other, every open fails validation.
        _columnsManualMatches.put("streaming_platform", new TableInfo.Column("streaming_platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("time_when_timer_stopped", new TableInfo.Column("time_when_timer_stopped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("is_tiebreak_on", new TableInfo.Column("is_tiebreak_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("is_super_tiebreak_on", new TableInfo.Column("is_super_tiebreak_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("banners", new TableInfo.Column("banners", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("commercial", new TableInfo.Column("commercial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("commercials", new TableInfo.Column("commercials", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("save_video", new TableInfo.Column("save_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("is_audio_muted", new TableInfo.Column("is_audio_muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("current_baseball_bases", new TableInfo.Column("current_baseball_bases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("current_baseball_player", new TableInfo.Column("current_baseball_player", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("current_cricket_inning", new TableInfo.Column("current_cricket_inning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("current_cricket_batting_team", new TableInfo.Column("current_cricket_batting_team", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("pool_billiards_races", new TableInfo.Column("pool_billiards_races", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("recorded_video_path", new TableInfo.Column("recorded_video_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("curling_hammer_player", new TableInfo.Column("curling_hammer_player", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("power_play_enabled", new TableInfo.Column("power_play_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("power_play_player", new TableInfo.Column("power_play_player", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("power_play_initial_seconds", new TableInfo.Column("power_play_initial_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("first_player_name", new TableInfo.Column("first_player_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("first_player_color", new TableInfo.Column("first_player_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("first_player_position", new TableInfo.Column("first_player_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("first_player_logotype", new TableInfo.Column("first_player_logotype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("second_player_name", new TableInfo.Column("second_player_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("second_player_color", new TableInfo.Column("second_player_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("second_player_position", new TableInfo.Column("second_player_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("second_player_logotype", new TableInfo.Column("second_player_logotype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("rtmp_url", new TableInfo.Column("rtmp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("youtube_broadcast_id", new TableInfo.Column("youtube_broadcast_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("youtube_stream_id", new TableInfo.Column("youtube_stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("facebook_video_id", new TableInfo.Column("facebook_video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("facebook_embed_html", new TableInfo.Column("facebook_embed_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("twitch_login", new TableInfo.Column("twitch_login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("rtmp_stream_key", new TableInfo.Column("rtmp_stream_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_type", new TableInfo.Column("scoreboard_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_is_logo_visible", new TableInfo.Column("scoreboard_is_logo_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_is_period_visible", new TableInfo.Column("scoreboard_is_period_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_is_timer_visible", new TableInfo.Column("scoreboard_is_timer_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_size", new TableInfo.Column("scoreboard_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_position", new TableInfo.Column("scoreboard_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_are_players_colors_visible", new TableInfo.Column("scoreboard_are_players_colors_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("scoreboard_are_players_logotypes_visible", new TableInfo.Column("scoreboard_are_players_logotypes_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("american_football_score_are_yards_turn_on", new TableInfo.Column("american_football_score_are_yards_turn_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("american_football_score_down", new TableInfo.Column("american_football_score_down", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("american_football_score_yards", new TableInfo.Column("american_football_score_yards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("timer_time", new TableInfo.Column("timer_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("timer_is_count_down", new TableInfo.Column("timer_is_count_down", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualMatches.put("timer_is_running", new TableInfo.Column("timer_is_running", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because this table declares no foreign keys or indexes of its own;
        // the link to `points` is described on the `points` side.
        final Set<TableInfo.ForeignKey> _foreignKeysManualMatches = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesManualMatches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManualMatches = new TableInfo("manual_matches", _columnsManualMatches, _foreignKeysManualMatches, _indicesManualMatches);
        final TableInfo _existingManualMatches = TableInfo.read(connection, "manual_matches");
        // Same comparison as for `points`. If a migration leaves even one of the 55 columns with a
        // different type or nullability, the result is invalid.
        if (!_infoManualMatches.equals(_existingManualMatches)) {
          return new RoomOpenDelegate.ValidationResult(false, "manual_matches(com.fenmero.rankedin.model.manualmatch.ManualMatchEntity).\n"
                  + " Expected:\n" + _infoManualMatches + "\n"
                  + " Found:\n" + _existingManualMatches);
        }
        // Reached only when both tables match their expected descriptions; no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Lists `points` before `manual_matches`, child before parent. The `true` flag tells Room the
    // schema uses foreign keys.
    super.performClear(true, "points", "manual_matches");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views whose reads depend on other
    // tables. The tracker watches only `points` and `manual_matches`, and those names must match
    // the created tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "points","manual_matches");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no automatic migration needs a spec object.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes it reports needing. Room uses this map to check
    // that the converters the DAO depends on are supplied when the database is built.
    _typeConvertersMap.put(ManualMatchDao.class, ManualMatchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
