/*
 * Persists manual matches in SQLite through Room and reads them back as ManualMatch objects, each
 * pairing one manual_matches row with the list of points rows that name it in match_id_fk. The
 * constructor builds three adapters: an INSERT OR REPLACE for match rows, one for point rows, and
 * an UPDATE OR REPLACE keyed on match_id. Each adapter flattens nested objects such as players,
 * scoreboard, timer and stream data into prefixed columns. Every read method follows the same
 * path: resolve column indexes, step once to collect match ids, rewind, fill the point lists with
 * one IN query on the same connection, then step again to build results. The converter fields are
 * shared by all adapters and queries, so text written by one converter is read back by its
 * counterpart.
 */
package com.fenmero.rankedin.database.manualmatch;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.fenmero.rankedin.database.converters.BasicConverters;
import com.fenmero.rankedin.database.converters.DateConverter;
import com.fenmero.rankedin.database.converters.ManualMatchHistoryStateConverter;
import com.fenmero.rankedin.database.converters.PlayerColorConverter;
import com.fenmero.rankedin.database.converters.PlayerPositionConverter;
import com.fenmero.rankedin.database.converters.PointTypeConverter;
import com.fenmero.rankedin.database.converters.ScoreboardTypeConverter;
import com.fenmero.rankedin.database.converters.SportTypeConverter;
import com.fenmero.rankedin.database.converters.StreamingPlatformConverter;
import com.fenmero.rankedin.model.StreamPlatformData;
import com.fenmero.rankedin.model.manualmatch.AmericanFootballScore;
import com.fenmero.rankedin.model.manualmatch.ManualMatch;
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity;
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState;
import com.fenmero.rankedin.model.manualmatch.Player;
import com.fenmero.rankedin.model.manualmatch.PlayerPosition;
import com.fenmero.rankedin.model.manualmatch.Point;
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization;
import com.fenmero.rankedin.model.manualmatch.TimerDataEntity;
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform;
import com.fenmero.rankedin.shared.model.PlayerColor;
import com.fenmero.rankedin.shared.model.ScoreboardPosition;
import com.fenmero.rankedin.shared.model.ScoreboardSize;
import com.fenmero.rankedin.shared.model.ScoreboardType;
import com.fenmero.rankedin.shared.model.SportType;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/**
 * Implements ManualMatchDao on the RoomDatabase passed to the constructor. The public
 * insertManualMatch and updateManualMatch run the base class's own bodies inside one writable
 * transaction, while the protected entity and point methods prepare and run the raw statements.
 * The read methods return RxJava types, so their SQL runs only when a subscriber arrives, not when
 * the method is called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualMatchDao_Impl extends ManualMatchDao {
  // The database whose connections every statement here runs on. It is set once in the
  // constructor, and each DBUtil or RxRoom call hands it a lambda that receives a SQLiteConnection
  // and prepares its statement on it.
  private final RoomDatabase __db;

  // Writes a whole ManualMatchEntity as one manual_matches row with conflict mode REPLACE, so
  // inserting an entity whose match_id already exists deletes the old row and writes the new one
  // instead of failing with a constraint error.
  private final EntityInsertAdapter<ManualMatchEntity> __insertAdapterOfManualMatchEntity;

  // Writes Point rows into points, also with REPLACE, so a point whose id is already stored
  // overwrites that stored point rather than failing or adding a second row with the same id.
  private final EntityInsertAdapter<Point> __insertAdapterOfPoint;

  // Rewrites every column of an existing manual_matches row, located by the entity's match_id. It
  // binds fifty-six parameters because match_id appears twice: once in the SET list and once more
  // in the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<ManualMatchEntity> __updateAdapterOfManualMatchEntity;

  // The converters are plain instances owned by this class, not supplied to the database builder,
  // which is why getRequiredConverters returns an empty list. Field initializers run before the
  // constructor body, so the converters already exist when the adapters are built. dateConverter
  // turns a Date into a Long timestamp on write; on read a NULL date column is passed to
  // fromTimestamp as null.
  private final DateConverter dateConverter = new DateConverter();

  // Maps ManualMatchHistoryState to the text stored in history_state and back. The same instance
  // serves the insert adapter, the update adapter and all four read queries, so they agree on the
  // stored form.
  private final ManualMatchHistoryStateConverter historyStateConverter = new ManualMatchHistoryStateConverter();

  // Maps SportType to the text in sport_type and back; what a NULL column turns into is decided by
  // fromDatabaseValue, which receives null unchanged.
  private final SportTypeConverter sportTypeConverter = new SportTypeConverter();

  // Converts StreamingPlatform both for the streaming_platform column and for the filter parameter
  // in getMatchesByPlatform. Because both paths use this one instance, the text compared in the
  // WHERE clause is the same text the adapters wrote.
  private final StreamingPlatformConverter streamingPlatformConverter = new StreamingPlatformConverter();

  // Serializes the three list fields banners, commercials and current_baseball_bases to JSON text
  // on write and parses them back into ArrayList<String> on read. Those lists therefore live in
  // single TEXT columns rather than in child tables.
  private final BasicConverters basicConverters = new BasicConverters();

  // One converter covers three different values: the cricket batting team, each player's position,
  // and each point's scoring_player_position. A change to its text form therefore affects all of
  // those columns, in both tables.
  private final PlayerPositionConverter playerPositionConverter = new PlayerPositionConverter();

  // Converts each player's PlayerColor to the text stored in first_player_color or
  // second_player_color, and back when a Player is rebuilt.
  private final PlayerColorConverter playerColorConverter = new PlayerColorConverter();

  // Handles only scoreboard_type; the scoreboard's size and position do not use a converter field,
  // and go through the private switch helpers at the end of the class instead.
  private final ScoreboardTypeConverter scoreboardTypeConverter = new ScoreboardTypeConverter();

  // Uses its own method names, pointTypeToString and stringToPointType, and serves only the type
  // column of points, both in the point insert adapter and in the relationship fetch.
  private final PointTypeConverter pointTypeConverter = new PointTypeConverter();

  // Builds the three adapters as anonymous classes, each returning its SQL from createQuery and
  // filling parameters in bind. The adapters capture this instance, so their bind methods reuse
  // the converter fields above rather than owning converters of their own.
  public ManualMatchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfManualMatchEntity = new EntityInsertAdapter<ManualMatchEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes each value's bind index: match_id is parameter 1 and
        // timer_is_running is parameter 55. Adding or moving a column means changing this string
        // and every index in bind to match. Nested objects are flattened into prefixed columns,
        // such as first_player_*, scoreboard_*, american_football_score_* and timer_*.
        return "INSERT OR REPLACE INTO `manual_matches` (`match_id`,`current_game`,`current_set`,`current_period`,`date`,`history_state`,`sport_type`,`streaming_platform`,`time_when_timer_stopped`,`is_tiebreak_on`,`is_super_tiebreak_on`,`banners`,`commercial`,`commercials`,`save_video`,`is_audio_muted`,`current_baseball_bases`,`current_baseball_player`,`current_cricket_inning`,`current_cricket_batting_team`,`pool_billiards_races`,`recorded_video_path`,`curling_hammer_player`,`power_play_enabled`,`power_play_player`,`power_play_initial_seconds`,`first_player_name`,`first_player_color`,`first_player_position`,`first_player_logotype`,`second_player_name`,`second_player_color`,`second_player_position`,`second_player_logotype`,`rtmp_url`,`youtube_broadcast_id`,`youtube_stream_id`,`facebook_video_id`,`facebook_embed_html`,`twitch_login`,`rtmp_stream_key`,`scoreboard_type`,`scoreboard_is_logo_visible`,`scoreboard_is_period_visible`,`scoreboard_is_timer_visible`,`scoreboard_size`,`scoreboard_position`,`scoreboard_are_players_colors_visible`,`scoreboard_are_players_logotypes_visible`,`american_football_score_are_yards_turn_on`,`american_football_score_down`,`american_football_score_yards`,`timer_time`,`timer_is_count_down`,`timer_is_running`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ManualMatchEntity entity) {
        // A null match_id is bound as SQL NULL rather than skipped. insertAndReturnId then reports
        // whatever row id SQLite records for the row it wrote.
        if (entity.getMatchId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMatchId());
        }
        statement.bindLong(2, entity.getCurrentGame());
        statement.bindLong(3, entity.getCurrentSet());
        statement.bindLong(4, entity.getCurrentPeriod());
        // Values that need a converter are converted first and bound as NULL whenever the
        // converter returns null. Plain ints and longs such as current_game go straight to
        // bindLong, with no NULL branch.
        final Long _tmp = dateConverter.toTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // history_state, sport_type and streaming_platform hold whatever text their converters
        // produce. The read queries depend on fromDatabaseValue accepting that same text, so both
        // directions of each converter must change together.
        final String _tmp_1 = historyStateConverter.toDatabaseValue(entity.getHistoryState());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = sportTypeConverter.toDatabaseValue(entity.getSportType());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = streamingPlatformConverter.toDatabaseValue(entity.getStreamingPlatform());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        statement.bindLong(9, entity.getTimeWhenTimerStopped());
        // Booleans are stored as 1 or 0. The queries read them back with != 0, so a stored 1
        // returns as true, and any other non-zero value in the column would also read as true.
        final int _tmp_4 = entity.isTiebreakOn() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        final int _tmp_5 = entity.isSuperTiebreakOn() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        // List fields are bound as the JSON text from basicConverters.toJson. A null result from
        // toJson is bound as NULL, and the reads pass that NULL to fromJson as null.
        final String _tmp_6 = basicConverters.toJson(entity.getBanners());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_6);
        }
        // commercial is a single optional string stored as plain text. commercials, the list form,
        // goes through JSON like banners does.
        if (entity.getCommercial() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCommercial());
        }
        final String _tmp_7 = basicConverters.toJson(entity.getCommercials());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_7);
        }
        // save_video is read through getSaveVideo rather than an is-prefixed getter, but it is
        // stored as 1 or 0 like the other flags.
        final int _tmp_8 = entity.getSaveVideo() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.isAudioMuted() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        final String _tmp_10 = basicConverters.toJson(entity.getCurrentBaseballBases());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_10);
        }
        statement.bindLong(18, entity.getCurrentBaseballPlayer());
        statement.bindLong(19, entity.getCurrentCricketInning());
        // The cricket batting team is a PlayerPosition, and is stored with the same converter as
        // the players' positions. Both read back through
        // playerPositionConverter.fromDatabaseValue.
        final String _tmp_11 = playerPositionConverter.toDatabaseValue(entity.getCurrentCricketBattingTeam());
        if (_tmp_11 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_11);
        }
        // Counters such as pool_billiards_races, curling_hammer_player and power_play_player are
        // ints widened to long for binding. The reads narrow them back with an int cast.
        statement.bindLong(21, entity.getPoolBilliardsRaces());
        if (entity.getRecordedVideoPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getRecordedVideoPath());
        }
        statement.bindLong(23, entity.getCurlingPlayerHammer());
        final int _tmp_12 = entity.isPowerPlayPlayerEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_12);
        statement.bindLong(25, entity.getPowerPlayPlayer());
        // power_play_initial_seconds is bound from a long and read back as a long, so unlike the
        // int counters it is never narrowed.
        statement.bindLong(26, entity.getPowerPlayInitialSeconds());
        // getFirstPlayer() is dereferenced with no null check, so the entity must carry a non-null
        // first player. The same holds below for the second player, the scoreboard, the American
        // football score and the timer data; a null one ends bind with NullPointerException.
        // Inside a Player, name and logotype may be null and are then bound as NULL.
        final Player _tmp_13 = entity.getFirstPlayer();
        if (_tmp_13.getName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_13.getName());
        }
        final String _tmp_14 = playerColorConverter.toDatabaseValue(_tmp_13.getColor());
        if (_tmp_14 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_14);
        }
        final String _tmp_15 = playerPositionConverter.toDatabaseValue(_tmp_13.getPosition());
        if (_tmp_15 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_15);
        }
        if (_tmp_13.getLogotype() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_13.getLogotype());
        }
        // The second player fills parameters 31 to 34 in the same order as the first player's 27
        // to 30: name, color, position, logotype.
        final Player _tmp_16 = entity.getSecondPlayer();
        if (_tmp_16.getName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_16.getName());
        }
        final String _tmp_17 = playerColorConverter.toDatabaseValue(_tmp_16.getColor());
        if (_tmp_17 == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmp_17);
        }
        final String _tmp_18 = playerPositionConverter.toDatabaseValue(_tmp_16.getPosition());
        if (_tmp_18 == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmp_18);
        }
        if (_tmp_16.getLogotype() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_16.getLogotype());
        }
        // Stream data is the only nested object allowed to be null here. When present, its seven
        // strings bind to parameters 35 to 41, each one NULL where the string is null.
        final StreamPlatformData _tmp_19 = entity.getStreamPlatformData();
        if (_tmp_19 != null) {
          if (_tmp_19.getRtmpUrl() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmp_19.getRtmpUrl());
          }
          if (_tmp_19.getYoutubeBroadcastId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmp_19.getYoutubeBroadcastId());
          }
          if (_tmp_19.getYoutubeStreamId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmp_19.getYoutubeStreamId());
          }
          if (_tmp_19.getFacebookVideoId() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmp_19.getFacebookVideoId());
          }
          if (_tmp_19.getFacebookEmbedHtml() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmp_19.getFacebookEmbedHtml());
          }
          if (_tmp_19.getTwitchLogin() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmp_19.getTwitchLogin());
          }
          if (_tmp_19.getRtmpStreamKey() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmp_19.getRtmpStreamKey());
          }
        } else {
          // A null StreamPlatformData fills all seven parameters with NULL. The queries rebuild
          // the object only when at least one of those columns is non-NULL, so null here reads
          // back as null. An object whose seven fields are all null also reads back as null, not
          // as an object full of nulls.
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        // The scoreboard type goes through scoreboardTypeConverter, while the visibility flags
        // become 1 or 0, and size and position use the private enum-to-string helpers at the end
        // of the class.
        final ScoreboardCustomization _tmp_20 = entity.getScoreboard();
        final String _tmp_21 = scoreboardTypeConverter.toDatabaseValue(_tmp_20.getType());
        if (_tmp_21 == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, _tmp_21);
        }
        final int _tmp_22 = _tmp_20.isLogoVisible() ? 1 : 0;
        statement.bindLong(43, _tmp_22);
        final int _tmp_23 = _tmp_20.isPeriodVisible() ? 1 : 0;
        statement.bindLong(44, _tmp_23);
        final int _tmp_24 = _tmp_20.isTimerVisible() ? 1 : 0;
        statement.bindLong(45, _tmp_24);
        // Size and position are bound with bindText directly and have no NULL branch: the helpers
        // either return one of their listed names or throw IllegalArgumentException. A null size
        // or position throws NullPointerException at the helper's switch.
        statement.bindText(46, __ScoreboardSize_enumToString(_tmp_20.getSize()));
        statement.bindText(47, __ScoreboardPosition_enumToString(_tmp_20.getPosition()));
        final int _tmp_25 = _tmp_20.getArePlayersColorsVisible() ? 1 : 0;
        statement.bindLong(48, _tmp_25);
        final int _tmp_26 = _tmp_20.getArePlayersLogotypesVisible() ? 1 : 0;
        statement.bindLong(49, _tmp_26);
        // The American football score fills three columns: a 1 or 0 flag for yards, then down and
        // yards as integers.
        final AmericanFootballScore _tmp_27 = entity.getAmericanFootballScore();
        final int _tmp_28 = _tmp_27.getAreYardsTurnOn() ? 1 : 0;
        statement.bindLong(50, _tmp_28);
        statement.bindLong(51, _tmp_27.getDown());
        statement.bindLong(52, _tmp_27.getYards());
        // Timer data fills the last three columns: the time as a long, then the count-down and
        // running flags as 1 or 0.
        final TimerDataEntity _tmp_29 = entity.getTimerData();
        statement.bindLong(53, _tmp_29.getTime());
        final int _tmp_30 = _tmp_29.isCountDown() ? 1 : 0;
        statement.bindLong(54, _tmp_30);
        final int _tmp_31 = _tmp_29.isRunning() ? 1 : 0;
        statement.bindLong(55, _tmp_31);
      }
    };
    this.__insertAdapterOfPoint = new EntityInsertAdapter<Point>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Points are written with their id as the last parameter. The match_id_fk value is what
        // the relationship fetch later compares against the match ids it collected, so it decides
        // which match a point is loaded with.
        return "INSERT OR REPLACE INTO `points` (`scoring_player_position`,`game`,`set`,`period`,`match_id_fk`,`type`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Point entity) {
        // The scoring side is converted with the same playerPositionConverter used for player
        // positions; a null result is bound as NULL.
        final String _tmp = playerPositionConverter.toDatabaseValue(entity.getScoringPlayerPosition());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        // game, set and period are ints bound as longs. The relationship fetch reads them back
        // with an int cast.
        statement.bindLong(2, entity.getGame());
        statement.bindLong(3, entity.getSet());
        statement.bindLong(4, entity.getPeriod());
        // A point with a null match_id_fk is stored with NULL. The relationship fetch selects only
        // rows whose match_id_fk is IN the bound ids, so such a point never appears in any
        // ManualMatch's points list.
        if (entity.getMatchIdFk() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMatchIdFk());
        }
        // Point.Type is stored as text from pointTypeToString and read back by stringToPointType
        // in the relationship fetch.
        final String _tmp_1 = pointTypeConverter.pointTypeToString(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        // A null id is bound as NULL; a non-null id that already exists makes the REPLACE conflict
        // mode overwrite that stored point.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__updateAdapterOfManualMatchEntity = new EntityDeleteOrUpdateAdapter<ManualMatchEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE changes the row whose match_id equals the last parameter. If the new
        // values collide with another row on a uniqueness constraint, SQLite deletes that other
        // row instead of failing. The SET list repeats the insert's columns in the same order, so
        // parameters 1 to 55 match the insert adapter's binding.
        return "UPDATE OR REPLACE `manual_matches` SET `match_id` = ?,`current_game` = ?,`current_set` = ?,`current_period` = ?,`date` = ?,`history_state` = ?,`sport_type` = ?,`streaming_platform` = ?,`time_when_timer_stopped` = ?,`is_tiebreak_on` = ?,`is_super_tiebreak_on` = ?,`banners` = ?,`commercial` = ?,`commercials` = ?,`save_video` = ?,`is_audio_muted` = ?,`current_baseball_bases` = ?,`current_baseball_player` = ?,`current_cricket_inning` = ?,`current_cricket_batting_team` = ?,`pool_billiards_races` = ?,`recorded_video_path` = ?,`curling_hammer_player` = ?,`power_play_enabled` = ?,`power_play_player` = ?,`power_play_initial_seconds` = ?,`first_player_name` = ?,`first_player_color` = ?,`first_player_position` = ?,`first_player_logotype` = ?,`second_player_name` = ?,`second_player_color` = ?,`second_player_position` = ?,`second_player_logotype` = ?,`rtmp_url` = ?,`youtube_broadcast_id` = ?,`youtube_stream_id` = ?,`facebook_video_id` = ?,`facebook_embed_html` = ?,`twitch_login` = ?,`rtmp_stream_key` = ?,`scoreboard_type` = ?,`scoreboard_is_logo_visible` = ?,`scoreboard_is_period_visible` = ?,`scoreboard_is_timer_visible` = ?,`scoreboard_size` = ?,`scoreboard_position` = ?,`scoreboard_are_players_colors_visible` = ?,`scoreboard_are_players_logotypes_visible` = ?,`american_football_score_are_yards_turn_on` = ?,`american_football_score_down` = ?,`american_football_score_yards` = ?,`timer_time` = ?,`timer_is_count_down` = ?,`timer_is_running` = ? WHERE `match_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ManualMatchEntity entity) {
        // Parameter 1 writes match_id back into itself, so the key does not change. The binding
        // from here through timer_is_running mirrors the insert adapter's bind and must be changed
        // along with it.
        if (entity.getMatchId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getMatchId());
        }
        statement.bindLong(2, entity.getCurrentGame());
        statement.bindLong(3, entity.getCurrentSet());
        statement.bindLong(4, entity.getCurrentPeriod());
        final Long _tmp = dateConverter.toTimestamp(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final String _tmp_1 = historyStateConverter.toDatabaseValue(entity.getHistoryState());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = sportTypeConverter.toDatabaseValue(entity.getSportType());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = streamingPlatformConverter.toDatabaseValue(entity.getStreamingPlatform());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        statement.bindLong(9, entity.getTimeWhenTimerStopped());
        final int _tmp_4 = entity.isTiebreakOn() ? 1 : 0;
        statement.bindLong(10, _tmp_4);
        final int _tmp_5 = entity.isSuperTiebreakOn() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final String _tmp_6 = basicConverters.toJson(entity.getBanners());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_6);
        }
        if (entity.getCommercial() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCommercial());
        }
        final String _tmp_7 = basicConverters.toJson(entity.getCommercials());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_7);
        }
        final int _tmp_8 = entity.getSaveVideo() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.isAudioMuted() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        final String _tmp_10 = basicConverters.toJson(entity.getCurrentBaseballBases());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_10);
        }
        statement.bindLong(18, entity.getCurrentBaseballPlayer());
        statement.bindLong(19, entity.getCurrentCricketInning());
        final String _tmp_11 = playerPositionConverter.toDatabaseValue(entity.getCurrentCricketBattingTeam());
        if (_tmp_11 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_11);
        }
        statement.bindLong(21, entity.getPoolBilliardsRaces());
        if (entity.getRecordedVideoPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getRecordedVideoPath());
        }
        statement.bindLong(23, entity.getCurlingPlayerHammer());
        final int _tmp_12 = entity.isPowerPlayPlayerEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_12);
        statement.bindLong(25, entity.getPowerPlayPlayer());
        statement.bindLong(26, entity.getPowerPlayInitialSeconds());
        final Player _tmp_13 = entity.getFirstPlayer();
        if (_tmp_13.getName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_13.getName());
        }
        final String _tmp_14 = playerColorConverter.toDatabaseValue(_tmp_13.getColor());
        if (_tmp_14 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_14);
        }
        final String _tmp_15 = playerPositionConverter.toDatabaseValue(_tmp_13.getPosition());
        if (_tmp_15 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_15);
        }
        if (_tmp_13.getLogotype() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_13.getLogotype());
        }
        final Player _tmp_16 = entity.getSecondPlayer();
        if (_tmp_16.getName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_16.getName());
        }
        final String _tmp_17 = playerColorConverter.toDatabaseValue(_tmp_16.getColor());
        if (_tmp_17 == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmp_17);
        }
        final String _tmp_18 = playerPositionConverter.toDatabaseValue(_tmp_16.getPosition());
        if (_tmp_18 == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmp_18);
        }
        if (_tmp_16.getLogotype() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_16.getLogotype());
        }
        // Stream data follows the insert rule: seven NULLs when the object is null, otherwise one
        // value or NULL for each string.
        final StreamPlatformData _tmp_19 = entity.getStreamPlatformData();
        if (_tmp_19 != null) {
          if (_tmp_19.getRtmpUrl() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmp_19.getRtmpUrl());
          }
          if (_tmp_19.getYoutubeBroadcastId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmp_19.getYoutubeBroadcastId());
          }
          if (_tmp_19.getYoutubeStreamId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmp_19.getYoutubeStreamId());
          }
          if (_tmp_19.getFacebookVideoId() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmp_19.getFacebookVideoId());
          }
          if (_tmp_19.getFacebookEmbedHtml() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmp_19.getFacebookEmbedHtml());
          }
          if (_tmp_19.getTwitchLogin() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmp_19.getTwitchLogin());
          }
          if (_tmp_19.getRtmpStreamKey() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmp_19.getRtmpStreamKey());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        final ScoreboardCustomization _tmp_20 = entity.getScoreboard();
        final String _tmp_21 = scoreboardTypeConverter.toDatabaseValue(_tmp_20.getType());
        if (_tmp_21 == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, _tmp_21);
        }
        final int _tmp_22 = _tmp_20.isLogoVisible() ? 1 : 0;
        statement.bindLong(43, _tmp_22);
        final int _tmp_23 = _tmp_20.isPeriodVisible() ? 1 : 0;
        statement.bindLong(44, _tmp_23);
        final int _tmp_24 = _tmp_20.isTimerVisible() ? 1 : 0;
        statement.bindLong(45, _tmp_24);
        statement.bindText(46, __ScoreboardSize_enumToString(_tmp_20.getSize()));
        statement.bindText(47, __ScoreboardPosition_enumToString(_tmp_20.getPosition()));
        final int _tmp_25 = _tmp_20.getArePlayersColorsVisible() ? 1 : 0;
        statement.bindLong(48, _tmp_25);
        final int _tmp_26 = _tmp_20.getArePlayersLogotypesVisible() ? 1 : 0;
        statement.bindLong(49, _tmp_26);
        final AmericanFootballScore _tmp_27 = entity.getAmericanFootballScore();
        final int _tmp_28 = _tmp_27.getAreYardsTurnOn() ? 1 : 0;
        statement.bindLong(50, _tmp_28);
        statement.bindLong(51, _tmp_27.getDown());
        statement.bindLong(52, _tmp_27.getYards());
        final TimerDataEntity _tmp_29 = entity.getTimerData();
        statement.bindLong(53, _tmp_29.getTime());
        final int _tmp_30 = _tmp_29.isCountDown() ? 1 : 0;
        statement.bindLong(54, _tmp_30);
        final int _tmp_31 = _tmp_29.isRunning() ? 1 : 0;
        statement.bindLong(55, _tmp_31);
        // Parameter 56 selects the row. If match_id is null, NULL is bound, and the test match_id
        // = NULL is never true in SQL, so no row is updated.
        if (entity.getMatchId() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, entity.getMatchId());
        }
      }
    };
  }

  @Override
  public void deleteAll() {
    // Runs in a writable transaction. The statement returns no rows, so one step executes it, and
    // the lambda returns null because there is no result to pass back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every match row is removed. This statement by itself deletes
      // nothing from points.
      final String _sql = "DELETE FROM manual_matches";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  protected void deletePointsByMatchId(final long matchId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every point linked to matchId through match_id_fk. A matchId with no points
      // deletes nothing and raises no error.
      final String _sql = "DELETE FROM points WHERE match_id_fk = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The only placeholder is parameter 1. Binding matchId as a long makes the comparison
        // against match_id_fk numeric.
        _stmt.bindLong(_argIndex, matchId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<ManualMatch> getAllMatches() {
    // The query orders by match_id descending and keeps one row, so the result is the single match
    // with the highest match_id. For stored ids 3, 7 and 5, it returns match 7 together with its
    // points.
    final String _sql = "SELECT * FROM manual_matches ORDER BY match_id DESC LIMIT 1";
    // The flags request a read-only connection inside a transaction, so the match row and its
    // points are read from one database state. The statement is prepared inside the lambda, so
    // each subscription prepares and closes its own statement.
    return RxRoom.createSingle(__db, true, true, (_connection) -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by name once, before any step. getColumnIndexOrThrow throws if a
        // column is missing from the result, so a table lacking any expected column fails here
        // before a row is read.
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfCurrentGame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_game");
        final int _columnIndexOfCurrentSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_set");
        final int _columnIndexOfCurrentPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_period");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHistoryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history_state");
        final int _columnIndexOfSportType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_type");
        final int _columnIndexOfStreamingPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streaming_platform");
        final int _columnIndexOfTimeWhenTimerStopped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_when_timer_stopped");
        final int _columnIndexOfIsTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_tiebreak_on");
        final int _columnIndexOfIsSuperTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_super_tiebreak_on");
        final int _columnIndexOfBanners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banners");
        final int _columnIndexOfCommercial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercial");
        final int _columnIndexOfCommercials = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercials");
        final int _columnIndexOfSaveVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "save_video");
        final int _columnIndexOfIsAudioMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_audio_muted");
        final int _columnIndexOfCurrentBaseballBases = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_bases");
        final int _columnIndexOfCurrentBaseballPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_player");
        final int _columnIndexOfCurrentCricketInning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_inning");
        final int _columnIndexOfCurrentCricketBattingTeam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_batting_team");
        final int _columnIndexOfPoolBilliardsRaces = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pool_billiards_races");
        final int _columnIndexOfRecordedVideoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recorded_video_path");
        final int _columnIndexOfCurlingHammerPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curling_hammer_player");
        final int _columnIndexOfPowerPlayEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_enabled");
        final int _columnIndexOfPowerPlayPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_player");
        final int _columnIndexOfPowerPlayInitialSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_initial_seconds");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_name");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_color");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_position");
        final int _columnIndexOfLogotype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_logotype");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_name");
        final int _columnIndexOfColor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_color");
        final int _columnIndexOfPosition_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_position");
        final int _columnIndexOfLogotype_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_logotype");
        final int _columnIndexOfRtmpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_url");
        final int _columnIndexOfYoutubeBroadcastId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_broadcast_id");
        final int _columnIndexOfYoutubeStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_stream_id");
        final int _columnIndexOfFacebookVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_video_id");
        final int _columnIndexOfFacebookEmbedHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_embed_html");
        final int _columnIndexOfTwitchLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twitch_login");
        final int _columnIndexOfRtmpStreamKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_stream_key");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_type");
        final int _columnIndexOfIsLogoVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_logo_visible");
        final int _columnIndexOfIsPeriodVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_period_visible");
        final int _columnIndexOfIsTimerVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_timer_visible");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_size");
        final int _columnIndexOfPosition_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_position");
        final int _columnIndexOfArePlayersColorsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_colors_visible");
        final int _columnIndexOfArePlayersLogotypesVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_logotypes_visible");
        final int _columnIndexOfAreYardsTurnOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_are_yards_turn_on");
        final int _columnIndexOfDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_down");
        final int _columnIndexOfYards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_yards");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_time");
        final int _columnIndexOfIsCountDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_count_down");
        final int _columnIndexOfIsRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_running");
        // Keys are match ids and values are the point lists to fill. Each list is created before
        // the relationship fetch, so the fetch only appends to existing lists, and the later
        // lookup by a non-null id finds a list even when that match has no points.
        final LongSparseArray<ArrayList<Point>> _collectionPointsList = new LongSparseArray<ArrayList<Point>>();
        // First pass: reads only match_id from each row, to collect the keys. With LIMIT 1 it sees
        // at most one row.
        while (_stmt.step()) {
          final Long _tmpMatchIdFk;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchIdFk = null;
          } else {
            _tmpMatchIdFk = _stmt.getLong(_columnIndexOfMatchId);
          }
          // Rows with a NULL match_id are skipped here. The containsKey check stops a repeated id
          // from replacing a list that was already created for it.
          if (_tmpMatchIdFk != null) {
            if (!_collectionPointsList.containsKey(_tmpMatchIdFk)) {
              _collectionPointsList.put(_tmpMatchIdFk, new ArrayList<Point>());
            }
          }
        }
        // reset rewinds the statement, so the next step starts again at the first row. Without it,
        // the second pass would begin after the last row and build no match.
        _stmt.reset();
        // Fills the lists with one IN query on the same connection and transaction. An empty map
        // returns at once, so a query that found no row issues no second statement.
        __fetchRelationshippointsAscomFenmeroRankedinDatabaseManualmatchPoint(_connection, _collectionPointsList);
        final ManualMatch _result;
        // Second pass: one step reads the first row, the only row this query can return.
        if (_stmt.step()) {
          final ManualMatchEntity _tmpEntity;
          final Long _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId);
          }
          final int _tmpCurrentGame;
          // Integer columns are read as long and narrowed with a cast that keeps only the low 32
          // bits, so a stored 4294967297 would read as 1. Long fields such as
          // time_when_timer_stopped skip the cast.
          _tmpCurrentGame = (int) (_stmt.getLong(_columnIndexOfCurrentGame));
          final int _tmpCurrentSet;
          _tmpCurrentSet = (int) (_stmt.getLong(_columnIndexOfCurrentSet));
          final int _tmpCurrentPeriod;
          _tmpCurrentPeriod = (int) (_stmt.getLong(_columnIndexOfCurrentPeriod));
          final Date _tmpDate;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          // Each converted column is read as either null or its raw value, and then passed to the
          // converter, so the converter decides what a NULL column becomes.
          _tmpDate = dateConverter.fromTimestamp(_tmp);
          final ManualMatchHistoryState _tmpHistoryState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHistoryState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHistoryState);
          }
          _tmpHistoryState = historyStateConverter.fromDatabaseValue(_tmp_1);
          final SportType _tmpSportType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSportType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSportType);
          }
          _tmpSportType = sportTypeConverter.fromDatabaseValue(_tmp_2);
          final StreamingPlatform _tmpStreamingPlatform;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStreamingPlatform)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStreamingPlatform);
          }
          _tmpStreamingPlatform = streamingPlatformConverter.fromDatabaseValue(_tmp_3);
          final long _tmpTimeWhenTimerStopped;
          _tmpTimeWhenTimerStopped = _stmt.getLong(_columnIndexOfTimeWhenTimerStopped);
          final boolean _tmpIsTiebreakOn;
          final int _tmp_4;
          // Flags are read as integers and compared with 0: a stored 0 gives false and a stored 1
          // gives true.
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsTiebreakOn));
          _tmpIsTiebreakOn = _tmp_4 != 0;
          final boolean _tmpIsSuperTiebreakOn;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSuperTiebreakOn));
          _tmpIsSuperTiebreakOn = _tmp_5 != 0;
          final ArrayList<String> _tmpBanners;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfBanners)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfBanners);
          }
          // JSON list columns are parsed back by basicConverters.fromJson, with a NULL column
          // passed through as null.
          _tmpBanners = basicConverters.fromJson(_tmp_6);
          final String _tmpCommercial;
          if (_stmt.isNull(_columnIndexOfCommercial)) {
            _tmpCommercial = null;
          } else {
            _tmpCommercial = _stmt.getText(_columnIndexOfCommercial);
          }
          final ArrayList<String> _tmpCommercials;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfCommercials)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCommercials);
          }
          _tmpCommercials = basicConverters.fromJson(_tmp_7);
          final boolean _tmpSaveVideo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSaveVideo));
          _tmpSaveVideo = _tmp_8 != 0;
          final boolean _tmpIsAudioMuted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsAudioMuted));
          _tmpIsAudioMuted = _tmp_9 != 0;
          final ArrayList<String> _tmpCurrentBaseballBases;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfCurrentBaseballBases)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCurrentBaseballBases);
          }
          _tmpCurrentBaseballBases = basicConverters.fromJson(_tmp_10);
          final int _tmpCurrentBaseballPlayer;
          _tmpCurrentBaseballPlayer = (int) (_stmt.getLong(_columnIndexOfCurrentBaseballPlayer));
          final int _tmpCurrentCricketInning;
          _tmpCurrentCricketInning = (int) (_stmt.getLong(_columnIndexOfCurrentCricketInning));
          final PlayerPosition _tmpCurrentCricketBattingTeam;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfCurrentCricketBattingTeam)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfCurrentCricketBattingTeam);
          }
          _tmpCurrentCricketBattingTeam = playerPositionConverter.fromDatabaseValue(_tmp_11);
          final int _tmpPoolBilliardsRaces;
          _tmpPoolBilliardsRaces = (int) (_stmt.getLong(_columnIndexOfPoolBilliardsRaces));
          final String _tmpRecordedVideoPath;
          if (_stmt.isNull(_columnIndexOfRecordedVideoPath)) {
            _tmpRecordedVideoPath = null;
          } else {
            _tmpRecordedVideoPath = _stmt.getText(_columnIndexOfRecordedVideoPath);
          }
          final int _tmpCurlingHammerPlayer;
          _tmpCurlingHammerPlayer = (int) (_stmt.getLong(_columnIndexOfCurlingHammerPlayer));
          final boolean _tmpIsPowerPlayEnabled;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfPowerPlayEnabled));
          _tmpIsPowerPlayEnabled = _tmp_12 != 0;
          final int _tmpPowerPlayPlayer;
          _tmpPowerPlayPlayer = (int) (_stmt.getLong(_columnIndexOfPowerPlayPlayer));
          final long _tmpPowerPlayInitialSeconds;
          _tmpPowerPlayInitialSeconds = _stmt.getLong(_columnIndexOfPowerPlayInitialSeconds);
          final Player _tmpFirstPlayer;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final PlayerColor _tmpColor;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfColor);
          }
          _tmpColor = playerColorConverter.fromDatabaseValue(_tmp_13);
          final PlayerPosition _tmpPosition;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfPosition);
          }
          _tmpPosition = playerPositionConverter.fromDatabaseValue(_tmp_14);
          final String _tmpLogotype;
          if (_stmt.isNull(_columnIndexOfLogotype)) {
            _tmpLogotype = null;
          } else {
            _tmpLogotype = _stmt.getText(_columnIndexOfLogotype);
          }
          // Player is rebuilt from its four prefixed columns in constructor order: name, color,
          // position, logotype. The second player repeats this with the second_player_* columns.
          _tmpFirstPlayer = new Player(_tmpName,_tmpColor,_tmpPosition,_tmpLogotype);
          final Player _tmpSecondPlayer;
          final String _tmpName_1;
          if (_stmt.isNull(_columnIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
          }
          final PlayerColor _tmpColor_1;
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfColor_1)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfColor_1);
          }
          _tmpColor_1 = playerColorConverter.fromDatabaseValue(_tmp_15);
          final PlayerPosition _tmpPosition_1;
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfPosition_1)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfPosition_1);
          }
          _tmpPosition_1 = playerPositionConverter.fromDatabaseValue(_tmp_16);
          final String _tmpLogotype_1;
          if (_stmt.isNull(_columnIndexOfLogotype_1)) {
            _tmpLogotype_1 = null;
          } else {
            _tmpLogotype_1 = _stmt.getText(_columnIndexOfLogotype_1);
          }
          _tmpSecondPlayer = new Player(_tmpName_1,_tmpColor_1,_tmpPosition_1,_tmpLogotype_1);
          final StreamPlatformData _tmpStreamPlatformData;
          // StreamPlatformData is built only if at least one of its seven columns is non-NULL;
          // when all seven are NULL, the entity's field is null. A row with only twitch_login set
          // still yields an object, with its other six fields null.
          if (!(_stmt.isNull(_columnIndexOfRtmpUrl) && _stmt.isNull(_columnIndexOfYoutubeBroadcastId) && _stmt.isNull(_columnIndexOfYoutubeStreamId) && _stmt.isNull(_columnIndexOfFacebookVideoId) && _stmt.isNull(_columnIndexOfFacebookEmbedHtml) && _stmt.isNull(_columnIndexOfTwitchLogin) && _stmt.isNull(_columnIndexOfRtmpStreamKey))) {
            final String _tmpRtmpUrl;
            if (_stmt.isNull(_columnIndexOfRtmpUrl)) {
              _tmpRtmpUrl = null;
            } else {
              _tmpRtmpUrl = _stmt.getText(_columnIndexOfRtmpUrl);
            }
            final String _tmpYoutubeBroadcastId;
            if (_stmt.isNull(_columnIndexOfYoutubeBroadcastId)) {
              _tmpYoutubeBroadcastId = null;
            } else {
              _tmpYoutubeBroadcastId = _stmt.getText(_columnIndexOfYoutubeBroadcastId);
            }
            final String _tmpYoutubeStreamId;
            if (_stmt.isNull(_columnIndexOfYoutubeStreamId)) {
              _tmpYoutubeStreamId = null;
            } else {
              _tmpYoutubeStreamId = _stmt.getText(_columnIndexOfYoutubeStreamId);
            }
            final String _tmpFacebookVideoId;
            if (_stmt.isNull(_columnIndexOfFacebookVideoId)) {
              _tmpFacebookVideoId = null;
            } else {
              _tmpFacebookVideoId = _stmt.getText(_columnIndexOfFacebookVideoId);
            }
            final String _tmpFacebookEmbedHtml;
            if (_stmt.isNull(_columnIndexOfFacebookEmbedHtml)) {
              _tmpFacebookEmbedHtml = null;
            } else {
              _tmpFacebookEmbedHtml = _stmt.getText(_columnIndexOfFacebookEmbedHtml);
            }
            final String _tmpTwitchLogin;
            if (_stmt.isNull(_columnIndexOfTwitchLogin)) {
              _tmpTwitchLogin = null;
            } else {
              _tmpTwitchLogin = _stmt.getText(_columnIndexOfTwitchLogin);
            }
            final String _tmpRtmpStreamKey;
            if (_stmt.isNull(_columnIndexOfRtmpStreamKey)) {
              _tmpRtmpStreamKey = null;
            } else {
              _tmpRtmpStreamKey = _stmt.getText(_columnIndexOfRtmpStreamKey);
            }
            _tmpStreamPlatformData = new StreamPlatformData(_tmpRtmpUrl,_tmpYoutubeBroadcastId,_tmpYoutubeStreamId,_tmpFacebookVideoId,_tmpFacebookEmbedHtml,_tmpTwitchLogin,_tmpRtmpStreamKey);
          } else {
            _tmpStreamPlatformData = null;
          }
          final ScoreboardCustomization _tmpScoreboardCustomization;
          final ScoreboardType _tmpType;
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = scoreboardTypeConverter.fromDatabaseValue(_tmp_17);
          final boolean _tmpIsLogoVisible;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsLogoVisible));
          _tmpIsLogoVisible = _tmp_18 != 0;
          final boolean _tmpIsPeriodVisible;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfIsPeriodVisible));
          _tmpIsPeriodVisible = _tmp_19 != 0;
          final boolean _tmpIsTimerVisible;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsTimerVisible));
          _tmpIsTimerVisible = _tmp_20 != 0;
          final ScoreboardSize _tmpSize;
          // Size and position are read with getText and no NULL check, then matched by exact name.
          // Text outside the listed names throws IllegalArgumentException and fails the whole
          // query.
          _tmpSize = __ScoreboardSize_stringToEnum(_stmt.getText(_columnIndexOfSize));
          final ScoreboardPosition _tmpPosition_2;
          _tmpPosition_2 = __ScoreboardPosition_stringToEnum(_stmt.getText(_columnIndexOfPosition_2));
          final boolean _tmpArePlayersColorsVisible;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfArePlayersColorsVisible));
          _tmpArePlayersColorsVisible = _tmp_21 != 0;
          final boolean _tmpArePlayersLogotypesVisible;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfArePlayersLogotypesVisible));
          _tmpArePlayersLogotypesVisible = _tmp_22 != 0;
          // ScoreboardCustomization takes type first, then the logo, period and timer flags, then
          // size and position, then the two player-visibility flags. This matches the column order
          // of the scoreboard_* block.
          _tmpScoreboardCustomization = new ScoreboardCustomization(_tmpType,_tmpIsLogoVisible,_tmpIsPeriodVisible,_tmpIsTimerVisible,_tmpSize,_tmpPosition_2,_tmpArePlayersColorsVisible,_tmpArePlayersLogotypesVisible);
          final AmericanFootballScore _tmpAmericanFootballScore;
          final boolean _tmpAreYardsTurnOn;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfAreYardsTurnOn));
          _tmpAreYardsTurnOn = _tmp_23 != 0;
          final int _tmpDown;
          _tmpDown = (int) (_stmt.getLong(_columnIndexOfDown));
          final int _tmpYards;
          _tmpYards = (int) (_stmt.getLong(_columnIndexOfYards));
          _tmpAmericanFootballScore = new AmericanFootballScore(_tmpAreYardsTurnOn,_tmpDown,_tmpYards);
          final TimerDataEntity _tmpTimerData;
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final boolean _tmpIsCountDown;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsCountDown));
          _tmpIsCountDown = _tmp_24 != 0;
          final boolean _tmpIsRunning;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsRunning));
          _tmpIsRunning = _tmp_25 != 0;
          _tmpTimerData = new TimerDataEntity(_tmpTime,_tmpIsCountDown,_tmpIsRunning);
          // The constructor takes its arguments in the entity's own order, which differs from
          // column order: both players come second and third, while stream data, the scoreboard
          // and the American football score sit among the scalar fields. A change to
          // ManualMatchEntity's constructor must be copied into all four read queries.
          _tmpEntity = new ManualMatchEntity(_tmpMatchId,_tmpFirstPlayer,_tmpSecondPlayer,_tmpCurrentGame,_tmpCurrentSet,_tmpCurrentPeriod,_tmpDate,_tmpHistoryState,_tmpSportType,_tmpStreamingPlatform,_tmpTimeWhenTimerStopped,_tmpStreamPlatformData,_tmpIsTiebreakOn,_tmpIsSuperTiebreakOn,_tmpBanners,_tmpScoreboardCustomization,_tmpCommercial,_tmpCommercials,_tmpSaveVideo,_tmpIsAudioMuted,_tmpCurrentBaseballBases,_tmpCurrentBaseballPlayer,_tmpCurrentCricketInning,_tmpCurrentCricketBattingTeam,_tmpPoolBilliardsRaces,_tmpRecordedVideoPath,_tmpAmericanFootballScore,_tmpCurlingHammerPlayer,_tmpIsPowerPlayEnabled,_tmpPowerPlayPlayer,_tmpPowerPlayInitialSeconds,_tmpTimerData);
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfMatchId);
          }
          final ArrayList<Point> _tmpPointsCollection;
          // The key is read again from match_id. For a non-null id the first pass stored a list
          // under it, so get returns that list, filled or empty. A NULL id gets a fresh empty
          // list, so points is not left null.
          if (_tmpKey != null) {
            _tmpPointsCollection = _collectionPointsList.get(_tmpKey);
          } else {
            _tmpPointsCollection = new ArrayList<Point>();
          }
          // ManualMatch is created empty, and its entity and points are assigned directly to its
          // fields.
          _result = new ManualMatch();
          ((ManualMatch) _result).entity = _tmpEntity;
          ((ManualMatch) _result).points = _tmpPointsCollection;
        } else {
          // When no row exists, the result is null; what the Single then delivers is decided by
          // RxRoom.createSingle.
          _result = null;
        }
        return _result;
      } finally {
        // The finally closes the statement whether reading succeeds or a converter or column
        // lookup throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<ManualMatch> getMatchesByPlatform(final StreamingPlatform platform) {
    // Same shape as getAllMatches, but the newest match is taken from a single streaming platform.
    // With matches 2 and 4 on one platform and 6 on another, asking for the first platform returns
    // match 4.
    final String _sql = "SELECT * FROM manual_matches WHERE streaming_platform = ? ORDER BY match_id DESC LIMIT 1";
    return RxRoom.createSingle(__db, true, true, (_connection) -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The platform goes through the same converter used when rows are written, so the compared
        // text equals the stored text. If the converter returns null, NULL is bound, and
        // streaming_platform = NULL is never true, so no row matches.
        final String _tmp = streamingPlatformConverter.toDatabaseValue(platform);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfCurrentGame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_game");
        final int _columnIndexOfCurrentSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_set");
        final int _columnIndexOfCurrentPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_period");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHistoryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history_state");
        final int _columnIndexOfSportType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_type");
        final int _columnIndexOfStreamingPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streaming_platform");
        final int _columnIndexOfTimeWhenTimerStopped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_when_timer_stopped");
        final int _columnIndexOfIsTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_tiebreak_on");
        final int _columnIndexOfIsSuperTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_super_tiebreak_on");
        final int _columnIndexOfBanners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banners");
        final int _columnIndexOfCommercial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercial");
        final int _columnIndexOfCommercials = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercials");
        final int _columnIndexOfSaveVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "save_video");
        final int _columnIndexOfIsAudioMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_audio_muted");
        final int _columnIndexOfCurrentBaseballBases = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_bases");
        final int _columnIndexOfCurrentBaseballPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_player");
        final int _columnIndexOfCurrentCricketInning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_inning");
        final int _columnIndexOfCurrentCricketBattingTeam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_batting_team");
        final int _columnIndexOfPoolBilliardsRaces = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pool_billiards_races");
        final int _columnIndexOfRecordedVideoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recorded_video_path");
        final int _columnIndexOfCurlingHammerPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curling_hammer_player");
        final int _columnIndexOfPowerPlayEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_enabled");
        final int _columnIndexOfPowerPlayPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_player");
        final int _columnIndexOfPowerPlayInitialSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_initial_seconds");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_name");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_color");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_position");
        final int _columnIndexOfLogotype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_logotype");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_name");
        final int _columnIndexOfColor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_color");
        final int _columnIndexOfPosition_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_position");
        final int _columnIndexOfLogotype_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_logotype");
        final int _columnIndexOfRtmpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_url");
        final int _columnIndexOfYoutubeBroadcastId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_broadcast_id");
        final int _columnIndexOfYoutubeStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_stream_id");
        final int _columnIndexOfFacebookVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_video_id");
        final int _columnIndexOfFacebookEmbedHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_embed_html");
        final int _columnIndexOfTwitchLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twitch_login");
        final int _columnIndexOfRtmpStreamKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_stream_key");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_type");
        final int _columnIndexOfIsLogoVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_logo_visible");
        final int _columnIndexOfIsPeriodVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_period_visible");
        final int _columnIndexOfIsTimerVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_timer_visible");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_size");
        final int _columnIndexOfPosition_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_position");
        final int _columnIndexOfArePlayersColorsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_colors_visible");
        final int _columnIndexOfArePlayersLogotypesVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_logotypes_visible");
        final int _columnIndexOfAreYardsTurnOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_are_yards_turn_on");
        final int _columnIndexOfDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_down");
        final int _columnIndexOfYards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_yards");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_time");
        final int _columnIndexOfIsCountDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_count_down");
        final int _columnIndexOfIsRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_running");
        final LongSparseArray<ArrayList<Point>> _collectionPointsList = new LongSparseArray<ArrayList<Point>>();
        // The placeholder is bound before this first pass. reset below rewinds the rows but keeps
        // the bound values, so the second pass runs the same filtered query.
        while (_stmt.step()) {
          final Long _tmpMatchIdFk;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchIdFk = null;
          } else {
            _tmpMatchIdFk = _stmt.getLong(_columnIndexOfMatchId);
          }
          if (_tmpMatchIdFk != null) {
            if (!_collectionPointsList.containsKey(_tmpMatchIdFk)) {
              _collectionPointsList.put(_tmpMatchIdFk, new ArrayList<Point>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshippointsAscomFenmeroRankedinDatabaseManualmatchPoint(_connection, _collectionPointsList);
        final ManualMatch _result;
        // Only the first row becomes a match; with LIMIT 1 there is no other.
        if (_stmt.step()) {
          final ManualMatchEntity _tmpEntity;
          final Long _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId);
          }
          final int _tmpCurrentGame;
          _tmpCurrentGame = (int) (_stmt.getLong(_columnIndexOfCurrentGame));
          final int _tmpCurrentSet;
          _tmpCurrentSet = (int) (_stmt.getLong(_columnIndexOfCurrentSet));
          final int _tmpCurrentPeriod;
          _tmpCurrentPeriod = (int) (_stmt.getLong(_columnIndexOfCurrentPeriod));
          final Date _tmpDate;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate);
          }
          _tmpDate = dateConverter.fromTimestamp(_tmp_1);
          final ManualMatchHistoryState _tmpHistoryState;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfHistoryState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfHistoryState);
          }
          _tmpHistoryState = historyStateConverter.fromDatabaseValue(_tmp_2);
          final SportType _tmpSportType;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSportType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSportType);
          }
          _tmpSportType = sportTypeConverter.fromDatabaseValue(_tmp_3);
          final StreamingPlatform _tmpStreamingPlatform;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfStreamingPlatform)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStreamingPlatform);
          }
          // The platform column is decoded even though the filter already fixed it, so the entity
          // carries the value the converter reads back from the stored text.
          _tmpStreamingPlatform = streamingPlatformConverter.fromDatabaseValue(_tmp_4);
          final long _tmpTimeWhenTimerStopped;
          _tmpTimeWhenTimerStopped = _stmt.getLong(_columnIndexOfTimeWhenTimerStopped);
          final boolean _tmpIsTiebreakOn;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsTiebreakOn));
          _tmpIsTiebreakOn = _tmp_5 != 0;
          final boolean _tmpIsSuperTiebreakOn;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsSuperTiebreakOn));
          _tmpIsSuperTiebreakOn = _tmp_6 != 0;
          final ArrayList<String> _tmpBanners;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfBanners)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfBanners);
          }
          _tmpBanners = basicConverters.fromJson(_tmp_7);
          final String _tmpCommercial;
          if (_stmt.isNull(_columnIndexOfCommercial)) {
            _tmpCommercial = null;
          } else {
            _tmpCommercial = _stmt.getText(_columnIndexOfCommercial);
          }
          final ArrayList<String> _tmpCommercials;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfCommercials)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfCommercials);
          }
          _tmpCommercials = basicConverters.fromJson(_tmp_8);
          final boolean _tmpSaveVideo;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSaveVideo));
          _tmpSaveVideo = _tmp_9 != 0;
          final boolean _tmpIsAudioMuted;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsAudioMuted));
          _tmpIsAudioMuted = _tmp_10 != 0;
          final ArrayList<String> _tmpCurrentBaseballBases;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfCurrentBaseballBases)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfCurrentBaseballBases);
          }
          _tmpCurrentBaseballBases = basicConverters.fromJson(_tmp_11);
          final int _tmpCurrentBaseballPlayer;
          _tmpCurrentBaseballPlayer = (int) (_stmt.getLong(_columnIndexOfCurrentBaseballPlayer));
          final int _tmpCurrentCricketInning;
          _tmpCurrentCricketInning = (int) (_stmt.getLong(_columnIndexOfCurrentCricketInning));
          final PlayerPosition _tmpCurrentCricketBattingTeam;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfCurrentCricketBattingTeam)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfCurrentCricketBattingTeam);
          }
          _tmpCurrentCricketBattingTeam = playerPositionConverter.fromDatabaseValue(_tmp_12);
          final int _tmpPoolBilliardsRaces;
          _tmpPoolBilliardsRaces = (int) (_stmt.getLong(_columnIndexOfPoolBilliardsRaces));
          final String _tmpRecordedVideoPath;
          if (_stmt.isNull(_columnIndexOfRecordedVideoPath)) {
            _tmpRecordedVideoPath = null;
          } else {
            _tmpRecordedVideoPath = _stmt.getText(_columnIndexOfRecordedVideoPath);
          }
          final int _tmpCurlingHammerPlayer;
          _tmpCurlingHammerPlayer = (int) (_stmt.getLong(_columnIndexOfCurlingHammerPlayer));
          final boolean _tmpIsPowerPlayEnabled;
          final int _tmp_13;
          _tmp_13 = (int) (_stmt.getLong(_columnIndexOfPowerPlayEnabled));
          _tmpIsPowerPlayEnabled = _tmp_13 != 0;
          final int _tmpPowerPlayPlayer;
          _tmpPowerPlayPlayer = (int) (_stmt.getLong(_columnIndexOfPowerPlayPlayer));
          final long _tmpPowerPlayInitialSeconds;
          _tmpPowerPlayInitialSeconds = _stmt.getLong(_columnIndexOfPowerPlayInitialSeconds);
          final Player _tmpFirstPlayer;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final PlayerColor _tmpColor;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfColor);
          }
          _tmpColor = playerColorConverter.fromDatabaseValue(_tmp_14);
          final PlayerPosition _tmpPosition;
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfPosition);
          }
          _tmpPosition = playerPositionConverter.fromDatabaseValue(_tmp_15);
          final String _tmpLogotype;
          if (_stmt.isNull(_columnIndexOfLogotype)) {
            _tmpLogotype = null;
          } else {
            _tmpLogotype = _stmt.getText(_columnIndexOfLogotype);
          }
          _tmpFirstPlayer = new Player(_tmpName,_tmpColor,_tmpPosition,_tmpLogotype);
          final Player _tmpSecondPlayer;
          final String _tmpName_1;
          if (_stmt.isNull(_columnIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
          }
          final PlayerColor _tmpColor_1;
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfColor_1)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfColor_1);
          }
          _tmpColor_1 = playerColorConverter.fromDatabaseValue(_tmp_16);
          final PlayerPosition _tmpPosition_1;
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfPosition_1)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfPosition_1);
          }
          _tmpPosition_1 = playerPositionConverter.fromDatabaseValue(_tmp_17);
          final String _tmpLogotype_1;
          if (_stmt.isNull(_columnIndexOfLogotype_1)) {
            _tmpLogotype_1 = null;
          } else {
            _tmpLogotype_1 = _stmt.getText(_columnIndexOfLogotype_1);
          }
          _tmpSecondPlayer = new Player(_tmpName_1,_tmpColor_1,_tmpPosition_1,_tmpLogotype_1);
          final StreamPlatformData _tmpStreamPlatformData;
          // Stream data uses the same all-NULL test as the other queries, so a match saved without
          // stream data comes back with a null StreamPlatformData here as well.
          if (!(_stmt.isNull(_columnIndexOfRtmpUrl) && _stmt.isNull(_columnIndexOfYoutubeBroadcastId) && _stmt.isNull(_columnIndexOfYoutubeStreamId) && _stmt.isNull(_columnIndexOfFacebookVideoId) && _stmt.isNull(_columnIndexOfFacebookEmbedHtml) && _stmt.isNull(_columnIndexOfTwitchLogin) && _stmt.isNull(_columnIndexOfRtmpStreamKey))) {
            final String _tmpRtmpUrl;
            if (_stmt.isNull(_columnIndexOfRtmpUrl)) {
              _tmpRtmpUrl = null;
            } else {
              _tmpRtmpUrl = _stmt.getText(_columnIndexOfRtmpUrl);
            }
            final String _tmpYoutubeBroadcastId;
            if (_stmt.isNull(_columnIndexOfYoutubeBroadcastId)) {
              _tmpYoutubeBroadcastId = null;
            } else {
              _tmpYoutubeBroadcastId = _stmt.getText(_columnIndexOfYoutubeBroadcastId);
            }
            final String _tmpYoutubeStreamId;
            if (_stmt.isNull(_columnIndexOfYoutubeStreamId)) {
              _tmpYoutubeStreamId = null;
            } else {
              _tmpYoutubeStreamId = _stmt.getText(_columnIndexOfYoutubeStreamId);
            }
            final String _tmpFacebookVideoId;
            if (_stmt.isNull(_columnIndexOfFacebookVideoId)) {
              _tmpFacebookVideoId = null;
            } else {
              _tmpFacebookVideoId = _stmt.getText(_columnIndexOfFacebookVideoId);
            }
            final String _tmpFacebookEmbedHtml;
            if (_stmt.isNull(_columnIndexOfFacebookEmbedHtml)) {
              _tmpFacebookEmbedHtml = null;
            } else {
              _tmpFacebookEmbedHtml = _stmt.getText(_columnIndexOfFacebookEmbedHtml);
            }
            final String _tmpTwitchLogin;
            if (_stmt.isNull(_columnIndexOfTwitchLogin)) {
              _tmpTwitchLogin = null;
            } else {
              _tmpTwitchLogin = _stmt.getText(_columnIndexOfTwitchLogin);
            }
            final String _tmpRtmpStreamKey;
            if (_stmt.isNull(_columnIndexOfRtmpStreamKey)) {
              _tmpRtmpStreamKey = null;
            } else {
              _tmpRtmpStreamKey = _stmt.getText(_columnIndexOfRtmpStreamKey);
            }
            _tmpStreamPlatformData = new StreamPlatformData(_tmpRtmpUrl,_tmpYoutubeBroadcastId,_tmpYoutubeStreamId,_tmpFacebookVideoId,_tmpFacebookEmbedHtml,_tmpTwitchLogin,_tmpRtmpStreamKey);
          } else {
            _tmpStreamPlatformData = null;
          }
          final ScoreboardCustomization _tmpScoreboardCustomization;
          final ScoreboardType _tmpType;
          final String _tmp_18;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = scoreboardTypeConverter.fromDatabaseValue(_tmp_18);
          final boolean _tmpIsLogoVisible;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfIsLogoVisible));
          _tmpIsLogoVisible = _tmp_19 != 0;
          final boolean _tmpIsPeriodVisible;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsPeriodVisible));
          _tmpIsPeriodVisible = _tmp_20 != 0;
          final boolean _tmpIsTimerVisible;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsTimerVisible));
          _tmpIsTimerVisible = _tmp_21 != 0;
          final ScoreboardSize _tmpSize;
          _tmpSize = __ScoreboardSize_stringToEnum(_stmt.getText(_columnIndexOfSize));
          final ScoreboardPosition _tmpPosition_2;
          _tmpPosition_2 = __ScoreboardPosition_stringToEnum(_stmt.getText(_columnIndexOfPosition_2));
          final boolean _tmpArePlayersColorsVisible;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfArePlayersColorsVisible));
          _tmpArePlayersColorsVisible = _tmp_22 != 0;
          final boolean _tmpArePlayersLogotypesVisible;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfArePlayersLogotypesVisible));
          _tmpArePlayersLogotypesVisible = _tmp_23 != 0;
          _tmpScoreboardCustomization = new ScoreboardCustomization(_tmpType,_tmpIsLogoVisible,_tmpIsPeriodVisible,_tmpIsTimerVisible,_tmpSize,_tmpPosition_2,_tmpArePlayersColorsVisible,_tmpArePlayersLogotypesVisible);
          final AmericanFootballScore _tmpAmericanFootballScore;
          final boolean _tmpAreYardsTurnOn;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfAreYardsTurnOn));
          _tmpAreYardsTurnOn = _tmp_24 != 0;
          final int _tmpDown;
          _tmpDown = (int) (_stmt.getLong(_columnIndexOfDown));
          final int _tmpYards;
          _tmpYards = (int) (_stmt.getLong(_columnIndexOfYards));
          _tmpAmericanFootballScore = new AmericanFootballScore(_tmpAreYardsTurnOn,_tmpDown,_tmpYards);
          final TimerDataEntity _tmpTimerData;
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final boolean _tmpIsCountDown;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsCountDown));
          _tmpIsCountDown = _tmp_25 != 0;
          final boolean _tmpIsRunning;
          final int _tmp_26;
          _tmp_26 = (int) (_stmt.getLong(_columnIndexOfIsRunning));
          _tmpIsRunning = _tmp_26 != 0;
          _tmpTimerData = new TimerDataEntity(_tmpTime,_tmpIsCountDown,_tmpIsRunning);
          _tmpEntity = new ManualMatchEntity(_tmpMatchId,_tmpFirstPlayer,_tmpSecondPlayer,_tmpCurrentGame,_tmpCurrentSet,_tmpCurrentPeriod,_tmpDate,_tmpHistoryState,_tmpSportType,_tmpStreamingPlatform,_tmpTimeWhenTimerStopped,_tmpStreamPlatformData,_tmpIsTiebreakOn,_tmpIsSuperTiebreakOn,_tmpBanners,_tmpScoreboardCustomization,_tmpCommercial,_tmpCommercials,_tmpSaveVideo,_tmpIsAudioMuted,_tmpCurrentBaseballBases,_tmpCurrentBaseballPlayer,_tmpCurrentCricketInning,_tmpCurrentCricketBattingTeam,_tmpPoolBilliardsRaces,_tmpRecordedVideoPath,_tmpAmericanFootballScore,_tmpCurlingHammerPlayer,_tmpIsPowerPlayEnabled,_tmpPowerPlayPlayer,_tmpPowerPlayInitialSeconds,_tmpTimerData);
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfMatchId);
          }
          final ArrayList<Point> _tmpPointsCollection;
          if (_tmpKey != null) {
            _tmpPointsCollection = _collectionPointsList.get(_tmpKey);
          } else {
            _tmpPointsCollection = new ArrayList<Point>();
          }
          _result = new ManualMatch();
          ((ManualMatch) _result).entity = _tmpEntity;
          ((ManualMatch) _result).points = _tmpPointsCollection;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<ManualMatch> getMatchById(final long matchId) {
    // Filters on match_id without LIMIT. If several rows matched, the first pass would collect all
    // their ids and fetch all their points, but only the first row stepped becomes the result.
    final String _sql = "SELECT * FROM manual_matches WHERE manual_matches.match_id = ?";
    return RxRoom.createSingle(__db, true, true, (_connection) -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as a long before the first step, so both passes read the same filtered
        // rows; an id with no row gives a null result.
        _stmt.bindLong(_argIndex, matchId);
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfCurrentGame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_game");
        final int _columnIndexOfCurrentSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_set");
        final int _columnIndexOfCurrentPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_period");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHistoryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history_state");
        final int _columnIndexOfSportType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_type");
        final int _columnIndexOfStreamingPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streaming_platform");
        final int _columnIndexOfTimeWhenTimerStopped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_when_timer_stopped");
        final int _columnIndexOfIsTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_tiebreak_on");
        final int _columnIndexOfIsSuperTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_super_tiebreak_on");
        final int _columnIndexOfBanners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banners");
        final int _columnIndexOfCommercial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercial");
        final int _columnIndexOfCommercials = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercials");
        final int _columnIndexOfSaveVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "save_video");
        final int _columnIndexOfIsAudioMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_audio_muted");
        final int _columnIndexOfCurrentBaseballBases = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_bases");
        final int _columnIndexOfCurrentBaseballPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_player");
        final int _columnIndexOfCurrentCricketInning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_inning");
        final int _columnIndexOfCurrentCricketBattingTeam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_batting_team");
        final int _columnIndexOfPoolBilliardsRaces = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pool_billiards_races");
        final int _columnIndexOfRecordedVideoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recorded_video_path");
        final int _columnIndexOfCurlingHammerPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curling_hammer_player");
        final int _columnIndexOfPowerPlayEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_enabled");
        final int _columnIndexOfPowerPlayPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_player");
        final int _columnIndexOfPowerPlayInitialSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_initial_seconds");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_name");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_color");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_position");
        final int _columnIndexOfLogotype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_logotype");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_name");
        final int _columnIndexOfColor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_color");
        final int _columnIndexOfPosition_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_position");
        final int _columnIndexOfLogotype_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_logotype");
        final int _columnIndexOfRtmpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_url");
        final int _columnIndexOfYoutubeBroadcastId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_broadcast_id");
        final int _columnIndexOfYoutubeStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_stream_id");
        final int _columnIndexOfFacebookVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_video_id");
        final int _columnIndexOfFacebookEmbedHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_embed_html");
        final int _columnIndexOfTwitchLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twitch_login");
        final int _columnIndexOfRtmpStreamKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_stream_key");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_type");
        final int _columnIndexOfIsLogoVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_logo_visible");
        final int _columnIndexOfIsPeriodVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_period_visible");
        final int _columnIndexOfIsTimerVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_timer_visible");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_size");
        final int _columnIndexOfPosition_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_position");
        final int _columnIndexOfArePlayersColorsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_colors_visible");
        final int _columnIndexOfArePlayersLogotypesVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_logotypes_visible");
        final int _columnIndexOfAreYardsTurnOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_are_yards_turn_on");
        final int _columnIndexOfDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_down");
        final int _columnIndexOfYards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_yards");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_time");
        final int _columnIndexOfIsCountDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_count_down");
        final int _columnIndexOfIsRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_running");
        // For a single matching id, the map holds one key, and the fetch issues one IN query with
        // one placeholder.
        final LongSparseArray<ArrayList<Point>> _collectionPointsList = new LongSparseArray<ArrayList<Point>>();
        while (_stmt.step()) {
          final Long _tmpMatchIdFk;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchIdFk = null;
          } else {
            _tmpMatchIdFk = _stmt.getLong(_columnIndexOfMatchId);
          }
          if (_tmpMatchIdFk != null) {
            if (!_collectionPointsList.containsKey(_tmpMatchIdFk)) {
              _collectionPointsList.put(_tmpMatchIdFk, new ArrayList<Point>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshippointsAscomFenmeroRankedinDatabaseManualmatchPoint(_connection, _collectionPointsList);
        final ManualMatch _result;
        // There is no ORDER BY here, so if several rows shared this id, the one returned is
        // whichever SQLite yields first.
        if (_stmt.step()) {
          final ManualMatchEntity _tmpEntity;
          final Long _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId);
          }
          final int _tmpCurrentGame;
          _tmpCurrentGame = (int) (_stmt.getLong(_columnIndexOfCurrentGame));
          final int _tmpCurrentSet;
          _tmpCurrentSet = (int) (_stmt.getLong(_columnIndexOfCurrentSet));
          final int _tmpCurrentPeriod;
          _tmpCurrentPeriod = (int) (_stmt.getLong(_columnIndexOfCurrentPeriod));
          final Date _tmpDate;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          _tmpDate = dateConverter.fromTimestamp(_tmp);
          final ManualMatchHistoryState _tmpHistoryState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHistoryState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHistoryState);
          }
          _tmpHistoryState = historyStateConverter.fromDatabaseValue(_tmp_1);
          final SportType _tmpSportType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSportType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSportType);
          }
          _tmpSportType = sportTypeConverter.fromDatabaseValue(_tmp_2);
          final StreamingPlatform _tmpStreamingPlatform;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStreamingPlatform)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStreamingPlatform);
          }
          _tmpStreamingPlatform = streamingPlatformConverter.fromDatabaseValue(_tmp_3);
          final long _tmpTimeWhenTimerStopped;
          _tmpTimeWhenTimerStopped = _stmt.getLong(_columnIndexOfTimeWhenTimerStopped);
          final boolean _tmpIsTiebreakOn;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsTiebreakOn));
          _tmpIsTiebreakOn = _tmp_4 != 0;
          final boolean _tmpIsSuperTiebreakOn;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSuperTiebreakOn));
          _tmpIsSuperTiebreakOn = _tmp_5 != 0;
          final ArrayList<String> _tmpBanners;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfBanners)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfBanners);
          }
          _tmpBanners = basicConverters.fromJson(_tmp_6);
          final String _tmpCommercial;
          if (_stmt.isNull(_columnIndexOfCommercial)) {
            _tmpCommercial = null;
          } else {
            _tmpCommercial = _stmt.getText(_columnIndexOfCommercial);
          }
          final ArrayList<String> _tmpCommercials;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfCommercials)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCommercials);
          }
          _tmpCommercials = basicConverters.fromJson(_tmp_7);
          final boolean _tmpSaveVideo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSaveVideo));
          _tmpSaveVideo = _tmp_8 != 0;
          final boolean _tmpIsAudioMuted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsAudioMuted));
          _tmpIsAudioMuted = _tmp_9 != 0;
          final ArrayList<String> _tmpCurrentBaseballBases;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfCurrentBaseballBases)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCurrentBaseballBases);
          }
          _tmpCurrentBaseballBases = basicConverters.fromJson(_tmp_10);
          final int _tmpCurrentBaseballPlayer;
          _tmpCurrentBaseballPlayer = (int) (_stmt.getLong(_columnIndexOfCurrentBaseballPlayer));
          final int _tmpCurrentCricketInning;
          _tmpCurrentCricketInning = (int) (_stmt.getLong(_columnIndexOfCurrentCricketInning));
          final PlayerPosition _tmpCurrentCricketBattingTeam;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfCurrentCricketBattingTeam)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfCurrentCricketBattingTeam);
          }
          _tmpCurrentCricketBattingTeam = playerPositionConverter.fromDatabaseValue(_tmp_11);
          final int _tmpPoolBilliardsRaces;
          _tmpPoolBilliardsRaces = (int) (_stmt.getLong(_columnIndexOfPoolBilliardsRaces));
          final String _tmpRecordedVideoPath;
          if (_stmt.isNull(_columnIndexOfRecordedVideoPath)) {
            _tmpRecordedVideoPath = null;
          } else {
            _tmpRecordedVideoPath = _stmt.getText(_columnIndexOfRecordedVideoPath);
          }
          final int _tmpCurlingHammerPlayer;
          _tmpCurlingHammerPlayer = (int) (_stmt.getLong(_columnIndexOfCurlingHammerPlayer));
          final boolean _tmpIsPowerPlayEnabled;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfPowerPlayEnabled));
          _tmpIsPowerPlayEnabled = _tmp_12 != 0;
          final int _tmpPowerPlayPlayer;
          _tmpPowerPlayPlayer = (int) (_stmt.getLong(_columnIndexOfPowerPlayPlayer));
          final long _tmpPowerPlayInitialSeconds;
          _tmpPowerPlayInitialSeconds = _stmt.getLong(_columnIndexOfPowerPlayInitialSeconds);
          final Player _tmpFirstPlayer;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final PlayerColor _tmpColor;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfColor);
          }
          _tmpColor = playerColorConverter.fromDatabaseValue(_tmp_13);
          final PlayerPosition _tmpPosition;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfPosition);
          }
          _tmpPosition = playerPositionConverter.fromDatabaseValue(_tmp_14);
          final String _tmpLogotype;
          if (_stmt.isNull(_columnIndexOfLogotype)) {
            _tmpLogotype = null;
          } else {
            _tmpLogotype = _stmt.getText(_columnIndexOfLogotype);
          }
          _tmpFirstPlayer = new Player(_tmpName,_tmpColor,_tmpPosition,_tmpLogotype);
          final Player _tmpSecondPlayer;
          final String _tmpName_1;
          if (_stmt.isNull(_columnIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
          }
          final PlayerColor _tmpColor_1;
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfColor_1)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfColor_1);
          }
          _tmpColor_1 = playerColorConverter.fromDatabaseValue(_tmp_15);
          final PlayerPosition _tmpPosition_1;
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfPosition_1)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfPosition_1);
          }
          _tmpPosition_1 = playerPositionConverter.fromDatabaseValue(_tmp_16);
          final String _tmpLogotype_1;
          if (_stmt.isNull(_columnIndexOfLogotype_1)) {
            _tmpLogotype_1 = null;
          } else {
            _tmpLogotype_1 = _stmt.getText(_columnIndexOfLogotype_1);
          }
          _tmpSecondPlayer = new Player(_tmpName_1,_tmpColor_1,_tmpPosition_1,_tmpLogotype_1);
          final StreamPlatformData _tmpStreamPlatformData;
          if (!(_stmt.isNull(_columnIndexOfRtmpUrl) && _stmt.isNull(_columnIndexOfYoutubeBroadcastId) && _stmt.isNull(_columnIndexOfYoutubeStreamId) && _stmt.isNull(_columnIndexOfFacebookVideoId) && _stmt.isNull(_columnIndexOfFacebookEmbedHtml) && _stmt.isNull(_columnIndexOfTwitchLogin) && _stmt.isNull(_columnIndexOfRtmpStreamKey))) {
            final String _tmpRtmpUrl;
            if (_stmt.isNull(_columnIndexOfRtmpUrl)) {
              _tmpRtmpUrl = null;
            } else {
              _tmpRtmpUrl = _stmt.getText(_columnIndexOfRtmpUrl);
            }
            final String _tmpYoutubeBroadcastId;
            if (_stmt.isNull(_columnIndexOfYoutubeBroadcastId)) {
              _tmpYoutubeBroadcastId = null;
            } else {
              _tmpYoutubeBroadcastId = _stmt.getText(_columnIndexOfYoutubeBroadcastId);
            }
            final String _tmpYoutubeStreamId;
            if (_stmt.isNull(_columnIndexOfYoutubeStreamId)) {
              _tmpYoutubeStreamId = null;
            } else {
              _tmpYoutubeStreamId = _stmt.getText(_columnIndexOfYoutubeStreamId);
            }
            final String _tmpFacebookVideoId;
            if (_stmt.isNull(_columnIndexOfFacebookVideoId)) {
              _tmpFacebookVideoId = null;
            } else {
              _tmpFacebookVideoId = _stmt.getText(_columnIndexOfFacebookVideoId);
            }
            final String _tmpFacebookEmbedHtml;
            if (_stmt.isNull(_columnIndexOfFacebookEmbedHtml)) {
              _tmpFacebookEmbedHtml = null;
            } else {
              _tmpFacebookEmbedHtml = _stmt.getText(_columnIndexOfFacebookEmbedHtml);
            }
            final String _tmpTwitchLogin;
            if (_stmt.isNull(_columnIndexOfTwitchLogin)) {
              _tmpTwitchLogin = null;
            } else {
              _tmpTwitchLogin = _stmt.getText(_columnIndexOfTwitchLogin);
            }
            final String _tmpRtmpStreamKey;
            if (_stmt.isNull(_columnIndexOfRtmpStreamKey)) {
              _tmpRtmpStreamKey = null;
            } else {
              _tmpRtmpStreamKey = _stmt.getText(_columnIndexOfRtmpStreamKey);
            }
            _tmpStreamPlatformData = new StreamPlatformData(_tmpRtmpUrl,_tmpYoutubeBroadcastId,_tmpYoutubeStreamId,_tmpFacebookVideoId,_tmpFacebookEmbedHtml,_tmpTwitchLogin,_tmpRtmpStreamKey);
          } else {
            _tmpStreamPlatformData = null;
          }
          final ScoreboardCustomization _tmpScoreboardCustomization;
          final ScoreboardType _tmpType;
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = scoreboardTypeConverter.fromDatabaseValue(_tmp_17);
          final boolean _tmpIsLogoVisible;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsLogoVisible));
          _tmpIsLogoVisible = _tmp_18 != 0;
          final boolean _tmpIsPeriodVisible;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfIsPeriodVisible));
          _tmpIsPeriodVisible = _tmp_19 != 0;
          final boolean _tmpIsTimerVisible;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsTimerVisible));
          _tmpIsTimerVisible = _tmp_20 != 0;
          final ScoreboardSize _tmpSize;
          _tmpSize = __ScoreboardSize_stringToEnum(_stmt.getText(_columnIndexOfSize));
          final ScoreboardPosition _tmpPosition_2;
          _tmpPosition_2 = __ScoreboardPosition_stringToEnum(_stmt.getText(_columnIndexOfPosition_2));
          final boolean _tmpArePlayersColorsVisible;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfArePlayersColorsVisible));
          _tmpArePlayersColorsVisible = _tmp_21 != 0;
          final boolean _tmpArePlayersLogotypesVisible;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfArePlayersLogotypesVisible));
          _tmpArePlayersLogotypesVisible = _tmp_22 != 0;
          _tmpScoreboardCustomization = new ScoreboardCustomization(_tmpType,_tmpIsLogoVisible,_tmpIsPeriodVisible,_tmpIsTimerVisible,_tmpSize,_tmpPosition_2,_tmpArePlayersColorsVisible,_tmpArePlayersLogotypesVisible);
          final AmericanFootballScore _tmpAmericanFootballScore;
          final boolean _tmpAreYardsTurnOn;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfAreYardsTurnOn));
          _tmpAreYardsTurnOn = _tmp_23 != 0;
          final int _tmpDown;
          _tmpDown = (int) (_stmt.getLong(_columnIndexOfDown));
          final int _tmpYards;
          _tmpYards = (int) (_stmt.getLong(_columnIndexOfYards));
          _tmpAmericanFootballScore = new AmericanFootballScore(_tmpAreYardsTurnOn,_tmpDown,_tmpYards);
          final TimerDataEntity _tmpTimerData;
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final boolean _tmpIsCountDown;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsCountDown));
          _tmpIsCountDown = _tmp_24 != 0;
          final boolean _tmpIsRunning;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsRunning));
          _tmpIsRunning = _tmp_25 != 0;
          _tmpTimerData = new TimerDataEntity(_tmpTime,_tmpIsCountDown,_tmpIsRunning);
          _tmpEntity = new ManualMatchEntity(_tmpMatchId,_tmpFirstPlayer,_tmpSecondPlayer,_tmpCurrentGame,_tmpCurrentSet,_tmpCurrentPeriod,_tmpDate,_tmpHistoryState,_tmpSportType,_tmpStreamingPlatform,_tmpTimeWhenTimerStopped,_tmpStreamPlatformData,_tmpIsTiebreakOn,_tmpIsSuperTiebreakOn,_tmpBanners,_tmpScoreboardCustomization,_tmpCommercial,_tmpCommercials,_tmpSaveVideo,_tmpIsAudioMuted,_tmpCurrentBaseballBases,_tmpCurrentBaseballPlayer,_tmpCurrentCricketInning,_tmpCurrentCricketBattingTeam,_tmpPoolBilliardsRaces,_tmpRecordedVideoPath,_tmpAmericanFootballScore,_tmpCurlingHammerPlayer,_tmpIsPowerPlayEnabled,_tmpPowerPlayPlayer,_tmpPowerPlayInitialSeconds,_tmpTimerData);
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfMatchId);
          }
          final ArrayList<Point> _tmpPointsCollection;
          if (_tmpKey != null) {
            // When the id matched, the list comes from the map the fetch filled; the id read here
            // equals matchId, because the WHERE clause bound it.
            _tmpPointsCollection = _collectionPointsList.get(_tmpKey);
          } else {
            _tmpPointsCollection = new ArrayList<Point>();
          }
          _result = new ManualMatch();
          ((ManualMatch) _result).entity = _tmpEntity;
          ((ManualMatch) _result).points = _tmpPointsCollection;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<ManualMatch>> observeAllMatches() {
    final String _sql = "SELECT * FROM manual_matches";
    // createFlowable re-runs the lambda when either points or manual_matches changes, so adding a
    // point emits a new list even though the SELECT names only manual_matches. The second argument
    // asks for a transaction, so each emission reads matches and points from one state.
    return RxRoom.createFlowable(__db, true, new String[] {"points","manual_matches"}, (_connection) -> {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfCurrentGame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_game");
        final int _columnIndexOfCurrentSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_set");
        final int _columnIndexOfCurrentPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_period");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHistoryState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history_state");
        final int _columnIndexOfSportType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sport_type");
        final int _columnIndexOfStreamingPlatform = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streaming_platform");
        final int _columnIndexOfTimeWhenTimerStopped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_when_timer_stopped");
        final int _columnIndexOfIsTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_tiebreak_on");
        final int _columnIndexOfIsSuperTiebreakOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_super_tiebreak_on");
        final int _columnIndexOfBanners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banners");
        final int _columnIndexOfCommercial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercial");
        final int _columnIndexOfCommercials = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commercials");
        final int _columnIndexOfSaveVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "save_video");
        final int _columnIndexOfIsAudioMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_audio_muted");
        final int _columnIndexOfCurrentBaseballBases = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_bases");
        final int _columnIndexOfCurrentBaseballPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_baseball_player");
        final int _columnIndexOfCurrentCricketInning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_inning");
        final int _columnIndexOfCurrentCricketBattingTeam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_cricket_batting_team");
        final int _columnIndexOfPoolBilliardsRaces = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pool_billiards_races");
        final int _columnIndexOfRecordedVideoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recorded_video_path");
        final int _columnIndexOfCurlingHammerPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "curling_hammer_player");
        final int _columnIndexOfPowerPlayEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_enabled");
        final int _columnIndexOfPowerPlayPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_player");
        final int _columnIndexOfPowerPlayInitialSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "power_play_initial_seconds");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_name");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_color");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_position");
        final int _columnIndexOfLogotype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_player_logotype");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_name");
        final int _columnIndexOfColor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_color");
        final int _columnIndexOfPosition_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_position");
        final int _columnIndexOfLogotype_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "second_player_logotype");
        final int _columnIndexOfRtmpUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_url");
        final int _columnIndexOfYoutubeBroadcastId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_broadcast_id");
        final int _columnIndexOfYoutubeStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtube_stream_id");
        final int _columnIndexOfFacebookVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_video_id");
        final int _columnIndexOfFacebookEmbedHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebook_embed_html");
        final int _columnIndexOfTwitchLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "twitch_login");
        final int _columnIndexOfRtmpStreamKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rtmp_stream_key");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_type");
        final int _columnIndexOfIsLogoVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_logo_visible");
        final int _columnIndexOfIsPeriodVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_period_visible");
        final int _columnIndexOfIsTimerVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_is_timer_visible");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_size");
        final int _columnIndexOfPosition_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_position");
        final int _columnIndexOfArePlayersColorsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_colors_visible");
        final int _columnIndexOfArePlayersLogotypesVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scoreboard_are_players_logotypes_visible");
        final int _columnIndexOfAreYardsTurnOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_are_yards_turn_on");
        final int _columnIndexOfDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_down");
        final int _columnIndexOfYards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "american_football_score_yards");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_time");
        final int _columnIndexOfIsCountDown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_count_down");
        final int _columnIndexOfIsRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timer_is_running");
        final LongSparseArray<ArrayList<Point>> _collectionPointsList = new LongSparseArray<ArrayList<Point>>();
        // Here the first pass collects every match id in the table, so one relationship fetch
        // loads points for all matches. Above 999 ids, the fetch method splits the work into
        // chunks.
        while (_stmt.step()) {
          final Long _tmpMatchIdFk;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchIdFk = null;
          } else {
            _tmpMatchIdFk = _stmt.getLong(_columnIndexOfMatchId);
          }
          if (_tmpMatchIdFk != null) {
            if (!_collectionPointsList.containsKey(_tmpMatchIdFk)) {
              _collectionPointsList.put(_tmpMatchIdFk, new ArrayList<Point>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshippointsAscomFenmeroRankedinDatabaseManualmatchPoint(_connection, _collectionPointsList);
        // An empty table yields an empty list, not null, and the fetch has already returned early
        // on the empty map.
        final List<ManualMatch> _result = new ArrayList<ManualMatch>();
        // The query has no ORDER BY, so the list follows whatever order SQLite returns rather than
        // an order set here.
        while (_stmt.step()) {
          final ManualMatch _item;
          final ManualMatchEntity _tmpEntity;
          final Long _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getLong(_columnIndexOfMatchId);
          }
          final int _tmpCurrentGame;
          _tmpCurrentGame = (int) (_stmt.getLong(_columnIndexOfCurrentGame));
          final int _tmpCurrentSet;
          _tmpCurrentSet = (int) (_stmt.getLong(_columnIndexOfCurrentSet));
          final int _tmpCurrentPeriod;
          _tmpCurrentPeriod = (int) (_stmt.getLong(_columnIndexOfCurrentPeriod));
          final Date _tmpDate;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          _tmpDate = dateConverter.fromTimestamp(_tmp);
          final ManualMatchHistoryState _tmpHistoryState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHistoryState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHistoryState);
          }
          _tmpHistoryState = historyStateConverter.fromDatabaseValue(_tmp_1);
          final SportType _tmpSportType;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSportType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSportType);
          }
          _tmpSportType = sportTypeConverter.fromDatabaseValue(_tmp_2);
          final StreamingPlatform _tmpStreamingPlatform;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfStreamingPlatform)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStreamingPlatform);
          }
          _tmpStreamingPlatform = streamingPlatformConverter.fromDatabaseValue(_tmp_3);
          final long _tmpTimeWhenTimerStopped;
          _tmpTimeWhenTimerStopped = _stmt.getLong(_columnIndexOfTimeWhenTimerStopped);
          final boolean _tmpIsTiebreakOn;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsTiebreakOn));
          _tmpIsTiebreakOn = _tmp_4 != 0;
          final boolean _tmpIsSuperTiebreakOn;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsSuperTiebreakOn));
          _tmpIsSuperTiebreakOn = _tmp_5 != 0;
          final ArrayList<String> _tmpBanners;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfBanners)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfBanners);
          }
          _tmpBanners = basicConverters.fromJson(_tmp_6);
          final String _tmpCommercial;
          if (_stmt.isNull(_columnIndexOfCommercial)) {
            _tmpCommercial = null;
          } else {
            _tmpCommercial = _stmt.getText(_columnIndexOfCommercial);
          }
          final ArrayList<String> _tmpCommercials;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfCommercials)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCommercials);
          }
          _tmpCommercials = basicConverters.fromJson(_tmp_7);
          final boolean _tmpSaveVideo;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSaveVideo));
          _tmpSaveVideo = _tmp_8 != 0;
          final boolean _tmpIsAudioMuted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsAudioMuted));
          _tmpIsAudioMuted = _tmp_9 != 0;
          final ArrayList<String> _tmpCurrentBaseballBases;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfCurrentBaseballBases)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCurrentBaseballBases);
          }
          _tmpCurrentBaseballBases = basicConverters.fromJson(_tmp_10);
          final int _tmpCurrentBaseballPlayer;
          _tmpCurrentBaseballPlayer = (int) (_stmt.getLong(_columnIndexOfCurrentBaseballPlayer));
          final int _tmpCurrentCricketInning;
          _tmpCurrentCricketInning = (int) (_stmt.getLong(_columnIndexOfCurrentCricketInning));
          final PlayerPosition _tmpCurrentCricketBattingTeam;
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfCurrentCricketBattingTeam)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfCurrentCricketBattingTeam);
          }
          _tmpCurrentCricketBattingTeam = playerPositionConverter.fromDatabaseValue(_tmp_11);
          final int _tmpPoolBilliardsRaces;
          _tmpPoolBilliardsRaces = (int) (_stmt.getLong(_columnIndexOfPoolBilliardsRaces));
          final String _tmpRecordedVideoPath;
          if (_stmt.isNull(_columnIndexOfRecordedVideoPath)) {
            _tmpRecordedVideoPath = null;
          } else {
            _tmpRecordedVideoPath = _stmt.getText(_columnIndexOfRecordedVideoPath);
          }
          final int _tmpCurlingHammerPlayer;
          _tmpCurlingHammerPlayer = (int) (_stmt.getLong(_columnIndexOfCurlingHammerPlayer));
          final boolean _tmpIsPowerPlayEnabled;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfPowerPlayEnabled));
          _tmpIsPowerPlayEnabled = _tmp_12 != 0;
          final int _tmpPowerPlayPlayer;
          _tmpPowerPlayPlayer = (int) (_stmt.getLong(_columnIndexOfPowerPlayPlayer));
          final long _tmpPowerPlayInitialSeconds;
          _tmpPowerPlayInitialSeconds = _stmt.getLong(_columnIndexOfPowerPlayInitialSeconds);
          final Player _tmpFirstPlayer;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final PlayerColor _tmpColor;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfColor);
          }
          _tmpColor = playerColorConverter.fromDatabaseValue(_tmp_13);
          final PlayerPosition _tmpPosition;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfPosition);
          }
          _tmpPosition = playerPositionConverter.fromDatabaseValue(_tmp_14);
          final String _tmpLogotype;
          if (_stmt.isNull(_columnIndexOfLogotype)) {
            _tmpLogotype = null;
          } else {
            _tmpLogotype = _stmt.getText(_columnIndexOfLogotype);
          }
          _tmpFirstPlayer = new Player(_tmpName,_tmpColor,_tmpPosition,_tmpLogotype);
          final Player _tmpSecondPlayer;
          final String _tmpName_1;
          if (_stmt.isNull(_columnIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
          }
          final PlayerColor _tmpColor_1;
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfColor_1)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfColor_1);
          }
          _tmpColor_1 = playerColorConverter.fromDatabaseValue(_tmp_15);
          final PlayerPosition _tmpPosition_1;
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfPosition_1)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfPosition_1);
          }
          _tmpPosition_1 = playerPositionConverter.fromDatabaseValue(_tmp_16);
          final String _tmpLogotype_1;
          if (_stmt.isNull(_columnIndexOfLogotype_1)) {
            _tmpLogotype_1 = null;
          } else {
            _tmpLogotype_1 = _stmt.getText(_columnIndexOfLogotype_1);
          }
          _tmpSecondPlayer = new Player(_tmpName_1,_tmpColor_1,_tmpPosition_1,_tmpLogotype_1);
          final StreamPlatformData _tmpStreamPlatformData;
          if (!(_stmt.isNull(_columnIndexOfRtmpUrl) && _stmt.isNull(_columnIndexOfYoutubeBroadcastId) && _stmt.isNull(_columnIndexOfYoutubeStreamId) && _stmt.isNull(_columnIndexOfFacebookVideoId) && _stmt.isNull(_columnIndexOfFacebookEmbedHtml) && _stmt.isNull(_columnIndexOfTwitchLogin) && _stmt.isNull(_columnIndexOfRtmpStreamKey))) {
            final String _tmpRtmpUrl;
            if (_stmt.isNull(_columnIndexOfRtmpUrl)) {
              _tmpRtmpUrl = null;
            } else {
              _tmpRtmpUrl = _stmt.getText(_columnIndexOfRtmpUrl);
            }
            final String _tmpYoutubeBroadcastId;
            if (_stmt.isNull(_columnIndexOfYoutubeBroadcastId)) {
              _tmpYoutubeBroadcastId = null;
            } else {
              _tmpYoutubeBroadcastId = _stmt.getText(_columnIndexOfYoutubeBroadcastId);
            }
            final String _tmpYoutubeStreamId;
            if (_stmt.isNull(_columnIndexOfYoutubeStreamId)) {
              _tmpYoutubeStreamId = null;
            } else {
              _tmpYoutubeStreamId = _stmt.getText(_columnIndexOfYoutubeStreamId);
            }
            final String _tmpFacebookVideoId;
            if (_stmt.isNull(_columnIndexOfFacebookVideoId)) {
              _tmpFacebookVideoId = null;
            } else {
              _tmpFacebookVideoId = _stmt.getText(_columnIndexOfFacebookVideoId);
            }
            final String _tmpFacebookEmbedHtml;
            if (_stmt.isNull(_columnIndexOfFacebookEmbedHtml)) {
              _tmpFacebookEmbedHtml = null;
            } else {
              _tmpFacebookEmbedHtml = _stmt.getText(_columnIndexOfFacebookEmbedHtml);
            }
            final String _tmpTwitchLogin;
            if (_stmt.isNull(_columnIndexOfTwitchLogin)) {
              _tmpTwitchLogin = null;
            } else {
              _tmpTwitchLogin = _stmt.getText(_columnIndexOfTwitchLogin);
            }
            final String _tmpRtmpStreamKey;
            if (_stmt.isNull(_columnIndexOfRtmpStreamKey)) {
              _tmpRtmpStreamKey = null;
            } else {
              _tmpRtmpStreamKey = _stmt.getText(_columnIndexOfRtmpStreamKey);
            }
            _tmpStreamPlatformData = new StreamPlatformData(_tmpRtmpUrl,_tmpYoutubeBroadcastId,_tmpYoutubeStreamId,_tmpFacebookVideoId,_tmpFacebookEmbedHtml,_tmpTwitchLogin,_tmpRtmpStreamKey);
          } else {
            _tmpStreamPlatformData = null;
          }
          final ScoreboardCustomization _tmpScoreboardCustomization;
          final ScoreboardType _tmpType;
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfType);
          }
          _tmpType = scoreboardTypeConverter.fromDatabaseValue(_tmp_17);
          final boolean _tmpIsLogoVisible;
          final int _tmp_18;
          _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsLogoVisible));
          _tmpIsLogoVisible = _tmp_18 != 0;
          final boolean _tmpIsPeriodVisible;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfIsPeriodVisible));
          _tmpIsPeriodVisible = _tmp_19 != 0;
          final boolean _tmpIsTimerVisible;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfIsTimerVisible));
          _tmpIsTimerVisible = _tmp_20 != 0;
          final ScoreboardSize _tmpSize;
          _tmpSize = __ScoreboardSize_stringToEnum(_stmt.getText(_columnIndexOfSize));
          final ScoreboardPosition _tmpPosition_2;
          _tmpPosition_2 = __ScoreboardPosition_stringToEnum(_stmt.getText(_columnIndexOfPosition_2));
          final boolean _tmpArePlayersColorsVisible;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfArePlayersColorsVisible));
          _tmpArePlayersColorsVisible = _tmp_21 != 0;
          final boolean _tmpArePlayersLogotypesVisible;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfArePlayersLogotypesVisible));
          _tmpArePlayersLogotypesVisible = _tmp_22 != 0;
          _tmpScoreboardCustomization = new ScoreboardCustomization(_tmpType,_tmpIsLogoVisible,_tmpIsPeriodVisible,_tmpIsTimerVisible,_tmpSize,_tmpPosition_2,_tmpArePlayersColorsVisible,_tmpArePlayersLogotypesVisible);
          final AmericanFootballScore _tmpAmericanFootballScore;
          final boolean _tmpAreYardsTurnOn;
          final int _tmp_23;
          _tmp_23 = (int) (_stmt.getLong(_columnIndexOfAreYardsTurnOn));
          _tmpAreYardsTurnOn = _tmp_23 != 0;
          final int _tmpDown;
          _tmpDown = (int) (_stmt.getLong(_columnIndexOfDown));
          final int _tmpYards;
          _tmpYards = (int) (_stmt.getLong(_columnIndexOfYards));
          _tmpAmericanFootballScore = new AmericanFootballScore(_tmpAreYardsTurnOn,_tmpDown,_tmpYards);
          final TimerDataEntity _tmpTimerData;
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final boolean _tmpIsCountDown;
          final int _tmp_24;
          _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsCountDown));
          _tmpIsCountDown = _tmp_24 != 0;
          final boolean _tmpIsRunning;
          final int _tmp_25;
          _tmp_25 = (int) (_stmt.getLong(_columnIndexOfIsRunning));
          _tmpIsRunning = _tmp_25 != 0;
          _tmpTimerData = new TimerDataEntity(_tmpTime,_tmpIsCountDown,_tmpIsRunning);
          _tmpEntity = new ManualMatchEntity(_tmpMatchId,_tmpFirstPlayer,_tmpSecondPlayer,_tmpCurrentGame,_tmpCurrentSet,_tmpCurrentPeriod,_tmpDate,_tmpHistoryState,_tmpSportType,_tmpStreamingPlatform,_tmpTimeWhenTimerStopped,_tmpStreamPlatformData,_tmpIsTiebreakOn,_tmpIsSuperTiebreakOn,_tmpBanners,_tmpScoreboardCustomization,_tmpCommercial,_tmpCommercials,_tmpSaveVideo,_tmpIsAudioMuted,_tmpCurrentBaseballBases,_tmpCurrentBaseballPlayer,_tmpCurrentCricketInning,_tmpCurrentCricketBattingTeam,_tmpPoolBilliardsRaces,_tmpRecordedVideoPath,_tmpAmericanFootballScore,_tmpCurlingHammerPlayer,_tmpIsPowerPlayEnabled,_tmpPowerPlayPlayer,_tmpPowerPlayInitialSeconds,_tmpTimerData);
          final ArrayList<Point> _tmpPointsCollection;
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfMatchId);
          }
          if (_tmpKey != null) {
            _tmpPointsCollection = _collectionPointsList.get(_tmpKey);
          } else {
            _tmpPointsCollection = new ArrayList<Point>();
          }
          // Each row gets its own ManualMatch. Its points list is the one stored in the map under
          // its id, so two rows with the same id would share one list object.
          _item = new ManualMatch();
          _item.entity = _tmpEntity;
          _item.points = _tmpPointsCollection;
          _result.add(_item);
        }
        // The list is returned even when empty; createFlowable emits it on subscription and again
        // after each change to the two watched tables.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long insertManualMatch(@NonNull final ManualMatch manualMatch) {
    // Runs the body ManualMatchDao defines for insertManualMatch inside one writable transaction
    // and returns its long. DAO calls made from that body on this thread join the same
    // transaction, so an exception thrown anywhere in it rolls back every write it made.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return ManualMatchDao_Impl.super.insertManualMatch(manualMatch);
    });
  }

  @Override
  protected long insertMatchEntity(@NonNull final ManualMatchEntity manualMatch) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insertAndReturnId executes the INSERT OR REPLACE and returns the row id SQLite reports for
      // the row it wrote.
      return __insertAdapterOfManualMatchEntity.insertAndReturnId(_connection, manualMatch);
    });
  }

  @Override
  protected void insertPoints(@NonNull final List<Point> points) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Binds and executes the point insert once for each list element on this connection; an
      // empty list writes nothing.
      __insertAdapterOfPoint.insert(_connection, points);
      return null;
    });
  }

  @Override
  public void updateManualMatch(@NonNull final ManualMatch manualMatch) {
    // Like insertManualMatch, wraps the base class's body in one writable transaction. The lambda
    // returns Unit.INSTANCE only because it must return a value, and this void method discards
    // that value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ManualMatchDao_Impl.super.updateManualMatch(manualMatch);
      return Unit.INSTANCE;
    });
  }

  @Override
  protected void updateMatchEntity(@NonNull final ManualMatchEntity manualMatch) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE OR REPLACE for this entity. Its count of changed rows is not
      // returned, so callers cannot tell whether any row changed.
      __updateAdapterOfManualMatchEntity.handle(_connection, manualMatch);
      return null;
    });
  }

  // Appends each point to the list that _map holds under the point's match_id_fk. Callers create
  // one empty list per key beforehand, and this method only adds to those lists and never adds
  // keys, so keys without points keep their empty lists.
  private void __fetchRelationshippointsAscomFenmeroRankedinDatabaseManualmatchPoint(@NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<Point>> _map) {
    // An empty map means no match rows were found; returning here avoids building an IN clause
    // with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind arguments: fetch in chunks.
    if (_map.size() > 999) {
      // The helper splits the map into smaller maps and calls back into this method for each one.
      // Each chunk falls below the size check, so the recursion stops after one level and the
      // points land in the same lists the callers created.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshippointsAscomFenmeroRankedinDatabaseManualmatchPoint(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds WHERE match_id_fk IN with one placeholder per key; for three keys, the statement ends
    // IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `scoring_player_position`,`game`,`set`,`period`,`match_id_fk`,`type`,`id` FROM `points` WHERE `match_id_fk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in keyAt order, which for LongSparseArray is ascending. With keys 4, 9 and
    // 12, parameters 1, 2 and 3 receive 4, 9 and 12.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // match_id_fk is found by name to decide which list a row belongs to. The early return
      // leaves every list unchanged, and the finally still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "match_id_fk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The value columns use fixed indexes because the SELECT names its seven columns in exactly
      // this order; reordering that list means renumbering these indexes.
      final int _columnIndexOfScoringPlayerPosition = 0;
      final int _columnIndexOfGame = 1;
      final int _columnIndexOfSet = 2;
      final int _columnIndexOfPeriod = 3;
      final int _columnIndexOfMatchIdFk = 4;
      final int _columnIndexOfType = 5;
      final int _columnIndexOfId = 6;
      while (_stmt.step()) {
        final Long _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex);
        }
        // A NULL key cannot equal any bound id. The check keeps get from receiving null and skips
        // the row.
        if (_tmpKey != null) {
          final ArrayList<Point> _tmpRelation = _map.get(_tmpKey);
          // Every returned key was bound in the IN list, so the lookup finds a list; the null
          // check skips any row whose key does not.
          if (_tmpRelation != null) {
            final Point _item_1;
            final PlayerPosition _tmpScoringPlayerPosition;
            final String _tmp;
            if (_stmt.isNull(_columnIndexOfScoringPlayerPosition)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_columnIndexOfScoringPlayerPosition);
            }
            _tmpScoringPlayerPosition = playerPositionConverter.fromDatabaseValue(_tmp);
            final int _tmpGame;
            _tmpGame = (int) (_stmt.getLong(_columnIndexOfGame));
            final int _tmpSet;
            _tmpSet = (int) (_stmt.getLong(_columnIndexOfSet));
            final int _tmpPeriod;
            _tmpPeriod = (int) (_stmt.getLong(_columnIndexOfPeriod));
            final Long _tmpMatchIdFk;
            if (_stmt.isNull(_columnIndexOfMatchIdFk)) {
              _tmpMatchIdFk = null;
            } else {
              _tmpMatchIdFk = _stmt.getLong(_columnIndexOfMatchIdFk);
            }
            final Point.Type _tmpType;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfType);
            }
            _tmpType = pointTypeConverter.stringToPointType(_tmp_1);
            final Long _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfId);
            }
            // The Point keeps its match_id_fk and id as read, so each point in a list carries the
            // key it was grouped by. Points enter each list in the order SQLite returns them, and
            // this query does not fix that order with ORDER BY.
            _item_1 = new Point(_tmpScoringPlayerPosition,_tmpGame,_tmpSet,_tmpPeriod,_tmpMatchIdFk,_tmpType,_tmpId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Returns the constant's name as the text stored in scoreboard_position. The switch lists four
  // constants; any other constant reaches default and throws, and a null argument throws
  // NullPointerException before any case is tested.
  private String __ScoreboardPosition_enumToString(@NonNull final ScoreboardPosition _value) {
    switch (_value) {
      case TOP_RIGHT: return "TOP_RIGHT";
      case TOP_LEFT: return "TOP_LEFT";
      case BOTTOM_LEFT: return "BOTTOM_LEFT";
      case BOTTOM_MIDDLE: return "BOTTOM_MIDDLE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Returns the text stored in scoreboard_size for each of the three listed sizes. Any other
  // constant throws IllegalArgumentException, so bind fails rather than writing an unknown name.
  private String __ScoreboardSize_enumToString(@NonNull final ScoreboardSize _value) {
    switch (_value) {
      case SMALL: return "SMALL";
      case NORMAL: return "NORMAL";
      case LARGE: return "LARGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the position helper. It matches stored text exactly, case included, so
  // "TOP_LEFT" gives TOP_LEFT while "top_left" throws IllegalArgumentException. All four read
  // queries call it, so one unexpected value fails the whole read.
  private ScoreboardPosition __ScoreboardPosition_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TOP_RIGHT": return ScoreboardPosition.TOP_RIGHT;
      case "TOP_LEFT": return ScoreboardPosition.TOP_LEFT;
      case "BOTTOM_LEFT": return ScoreboardPosition.BOTTOM_LEFT;
      case "BOTTOM_MIDDLE": return ScoreboardPosition.BOTTOM_MIDDLE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Accepts exactly the three names that __ScoreboardSize_enumToString writes, so every size this
  // class stores reads back. Any other text, such as "MEDIUM", throws IllegalArgumentException.
  private ScoreboardSize __ScoreboardSize_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SMALL": return ScoreboardSize.SMALL;
      case "NORMAL": return ScoreboardSize.NORMAL;
      case "LARGE": return ScoreboardSize.LARGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns an empty list because the nine converters are created as fields of this class, so none
  // has to be provided when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
