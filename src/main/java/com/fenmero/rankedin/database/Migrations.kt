/*
 * Room Migration objects that each raise the schema by one version, from 1 up to 19, mostly by
 * adding columns to manual_matches and once to points. Room runs every step between the installed
 * version and the current one in ascending order, so each step assumes the columns left by the
 * ones before it. After migrating, Room checks the tables against the entities, so each column's
 * type, nullability and default must agree with its entity field. queryColumnExists serves the one
 * step that inspects the table before altering it.
 */
package com.fenmero.rankedin.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenmero.rankedin.shared.model.ScoreboardType

fun getMigration1To2() = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // No default and nullable, so point rows that existed before version 2 hold NULL here;
        // PointTypeConverter.stringToPointType takes a nullable String to read them.
        db.execSQL("ALTER TABLE points ADD COLUMN type TEXT")
    }
}

fun getMigration2To3() = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Booleans are stored as INTEGER 0 or 1; SQLite accepts an added NOT NULL column only with
        // a non-null default, here 0 for existing matches.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN is_tiebreak_on INTEGER DEFAULT 0 NOT NULL")
    }
}

// Existing matches are dropped before the banners column is added.
fun getMigration3To4() = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM manual_matches")
        // With the table emptied just above, the '' default is there only because SQLite requires
        // a non-null default for an added NOT NULL column.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN banners TEXT NOT NULL DEFAULT ''")
    }
}

fun getMigration4To5() = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // The default is built from ScoreboardType.Long.tag when the migration runs, so editing
        // that tag changes what this step writes, unlike the literal defaults in the other steps.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_type TEXT NOT NULL DEFAULT ${ScoreboardType.Long.tag}")
    }
}

fun getMigration5To6() = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE manual_matches ADD COLUMN commercial TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN save_video INTEGER NOT NULL DEFAULT 0")
    }
}


fun getMigration6To7() = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // All three flags default to 1, so existing matches read these scoreboard parts as
        // visible.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_is_logo_visible INTEGER NOT NULL DEFAULT 1")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_is_period_visible INTEGER NOT NULL DEFAULT 1")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_is_timer_visible INTEGER NOT NULL DEFAULT 1")
    }
}

fun getMigration7To8() = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE manual_matches ADD COLUMN is_audio_muted INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN timer_time INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN timer_is_count_down INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN timer_is_running INTEGER NOT NULL DEFAULT 0")
    }
}

fun getMigration8To9() = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // Unlike the other columns in these steps, current_baseball_bases has no default and
        // accepts NULL, which existing rows get.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN current_baseball_bases TEXT")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN current_baseball_player INTEGER NOT NULL DEFAULT 1")
    }
}

fun getMigration9To10() = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE manual_matches ADD COLUMN current_cricket_inning INTEGER NOT NULL DEFAULT 1")
        // Text defaults are quoted SQL literals; existing matches start in inning 1 with 'first'
        // as the batting team.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN current_cricket_batting_team TEXT NOT NULL DEFAULT 'first'")
    }
}

fun getMigration10To11() = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE manual_matches ADD COLUMN recorded_video_path TEXT NOT NULL DEFAULT ''")
    }
}

fun getMigration11To12() = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // Existing rows get the text 'NORMAL' and 'TOP_LEFT' for size and position, one race, both
        // visibility flags off and empty logotypes.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_size TEXT NOT NULL DEFAULT 'NORMAL'")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_position TEXT NOT NULL DEFAULT 'TOP_LEFT'")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN pool_billiards_races INTEGER NOT NULL DEFAULT 1")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_are_players_colors_visible INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN scoreboard_are_players_logotypes_visible INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN first_player_logotype TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN second_player_logotype TEXT NOT NULL DEFAULT ''")
    }
}

fun getMigration12To13() = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE manual_matches ADD COLUMN american_football_score_are_yards_turn_on INTEGER NOT NULL DEFAULT 1")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN american_football_score_down INTEGER NOT NULL DEFAULT 1")
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN american_football_score_yards INTEGER NOT NULL DEFAULT 10")
    }
}

fun getMigration13To14() = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Nullable with no default, so existing matches hold NULL for the stream key.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN rtmp_stream_key TEXT")
    }
}

// The column may already exist, so it is only added when missing.
fun getMigration14To15() = object : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        if (!queryColumnExists(db, "manual_matches", "twitch_login")) {
            db.execSQL("ALTER TABLE manual_matches ADD COLUMN twitch_login TEXT")
        }
    }
}

fun getMigration15To16() = object : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE manual_matches ADD COLUMN curling_hammer_player INTEGER NOT NULL DEFAULT 1")
    }
}

fun getMigration16To17() = object : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // '[]' is an empty JSON array, the same text BasicConverters.fromJson falls back to when a
        // column is NULL.
        db.execSQL("ALTER TABLE manual_matches ADD COLUMN commercials TEXT NOT NULL DEFAULT '[]'")
    }
}

fun getMigration17To18() = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE manual_matches ADD COLUMN is_super_tiebreak_on INTEGER NOT NULL DEFAULT 0")
    }
}

fun getMigration18To19() = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE manual_matches ADD COLUMN power_play_enabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE manual_matches ADD COLUMN power_play_player INTEGER NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE manual_matches ADD COLUMN power_play_initial_seconds INTEGER NOT NULL DEFAULT 120")
    }
}

/**
 * Returns whether [tableName] has a column named [columnName]; any query error yields false.
 */
private fun queryColumnExists(
    database: SupportSQLiteDatabase,
    tableName: String,
    columnName: String,
): Boolean {
    return try {
        // LIMIT 0 returns no rows but the cursor still lists every column, so getColumnIndex gives
        // -1 exactly when the column is absent; use closes the cursor.
        database.query("SELECT * FROM $tableName LIMIT 0").use { cursor ->
            cursor.getColumnIndex(columnName) != -1
        }
    } catch (e: Exception) {
        // A failed query, such as one on a missing table, counts as no column, so
        // getMigration14To15 then goes on to run its ALTER TABLE.
        false
    }
}
