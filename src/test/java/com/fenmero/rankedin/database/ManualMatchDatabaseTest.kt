/*
 * Builds the real Room database, DAO and repository through DatabaseModule and runs the match
 * lifecycle against them: create, read back, update with points, finish, delete, list, latest
 * match per platform, duplicate, and a migration from version 17. Each repository call returns an
 * RxJava Single, which io() subscribes on the IO scheduler and blocks on. setUp runs before each
 * test, and the migration test calls it again after altering the file, so the database is reopened
 * the same way the app opens it. tearDown closes whichever database setUp opened last.
 */
package com.fenmero.rankedin.database

import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition.First
import com.fenmero.rankedin.model.manualmatch.PlayerPosition.Second
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.SportType
import android.database.sqlite.SQLiteDatabase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The manual matches as the app stores them: the database, DAO and repository DatabaseModule builds. */
@RunWith(RobolectricTestRunner::class)
class ManualMatchDatabaseTest {
    /**
     * Set in setUp before each test, and replaced when the migration test calls setUp again.
     */
    private lateinit var database: AppDatabase
    private lateinit var repository: ManualMatchRepository

    @Before
    fun setUp() {
        // The migration test finds this database file by the name "app-database" and expects the
        // match saved here to still be in it.
        database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        repository = DatabaseModule.provideManualMatchRepository(DatabaseModule.provideManualMatchDao(database))
    }

    @After
    fun tearDown() = database.close()

    /** Off the main thread, as the app subscribes: Room refuses the main thread. */
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    /**
     * The first player has a logo and the second has none, and the match also has a banner list
     * and a LARGE scoreboard, so a round trip covers nullable, list and nested fields.
     */
    private fun newMatch(platform: StreamingPlatform) = ManualMatchEntity(
        firstPlayer = Player("Ann", PlayerColor.Blue, First, "logo.png"),
        secondPlayer = Player("Bo", PlayerColor.Green, Second),
        date = Date(1_000),
        historyState = ManualMatchHistoryState.New,
        sportType = SportType.Tennis,
        streamingPlatform = platform,
        banners = arrayListOf("banner"),
    ).apply { scoreboard = scoreboard.copy(size = ScoreboardSize.LARGE) }

    @Test
    fun aMatchIsSavedReadBackWithItsHistoryUpdatedFinishedAndDeleted() {
        val entity = newMatch(StreamingPlatform.Rtmp)
        val id = repository.createMatch(entity).io()
        val match = repository.getMatch(id).io()
        // The stored entity comes back equal to the saved one, with only the generated id filled
        // in.
        assertEquals(entity.copy(matchId = id), match.entity)
        assertTrue(match.points.isEmpty())

        match.points = mutableListOf(Point(First, 1, 1, 1), Point(First, 1, 1, 1, type = Point.Type.AutomaticGame), Point(Second, 1, 1, 1, type = Point.Type.Inning))
        match.entity.currentGame = 2
        // updateMatch writes both the changed entity field and the point list.
        repository.updateMatch(match).io()
        val scored = repository.getMatch(id).io()
        assertEquals(2, scored.entity.currentGame)
        // Sorted by id, the points come back in insertion order with their types; a Point built
        // without a type is stored as SmallPoint.
        assertEquals(listOf(Point.Type.SmallPoint, Point.Type.AutomaticGame, Point.Type.Inning), scored.points.sortedBy { it.id }.map { it.type })

        scored.points.removeAt(scored.points.lastIndex) // an undo is stored as the shorter history
        scored.entity.historyState = ManualMatchHistoryState.Finished
        // Both the shorter point list and the Finished state are written in one update.
        repository.updateMatch(scored).io()
        val finished = repository.getMatch(id).io()
        assertEquals(ManualMatchHistoryState.Finished, finished.entity.historyState)
        assertEquals(2, finished.points.size)

        repository.deleteAllMatches().io()
        assertTrue(repository.observeMatches().blockingFirst().isEmpty())
        // The raw count also runs through io(), so the query stays off the main thread.
        val leftPoints = Single.fromCallable { database.query("SELECT COUNT(*) FROM points", null).use { it.moveToFirst(); it.getInt(0) } }.io()
        // Deleting the matches also leaves no rows in the points table.
        assertEquals(0, leftPoints)
    }

    @Test
    fun theMatchListAndTheLatestMatchPerPlatform() {
        val rtmp = repository.createMatch(newMatch(StreamingPlatform.Rtmp)).io()
        val youtube = repository.createMatch(newMatch(StreamingPlatform.Youtube)).io()
        assertEquals(setOf(rtmp, youtube), repository.observeMatches().blockingFirst().map { it.entity.matchId }.toSet())
        // getAllMatches yields the match created last, and getMatchesByPlatform yields the match
        // for the given platform.
        assertEquals(youtube, repository.getAllMatches().io().entity.matchId)
        assertEquals(rtmp, repository.getMatchesByPlatform(StreamingPlatform.Rtmp).io().entity.matchId)

        val original = repository.getMatch(youtube).io()
        original.points = mutableListOf(Point(Second, 1, 1, 1))
        original.entity.historyState = ManualMatchHistoryState.Finished
        repository.updateMatch(original).io()
        // The match is first finished and given a point, so the copy can show what is reset and
        // what is carried over.
        val copyId = repository.duplicateMatch(original).io()
        val copy = repository.getMatch(copyId).io()
        assertNotEquals(youtube, copyId)
        // The copy gets a new id and starts as New, but keeps the players, the platform and the
        // points.
        assertEquals(ManualMatchHistoryState.New, copy.entity.historyState)
        assertEquals(original.entity.firstPlayer, copy.entity.firstPlayer)
        assertEquals(StreamingPlatform.Youtube, copy.entity.streamingPlatform)
        assertEquals(1, copy.points.size)
    }

    @Test
    fun aVersion17DatabaseIsMigratedStepByStepToTheCurrentSchema() {
        // A match saved at the current schema is then made to look like version 17.
        repository.createMatch(newMatch(StreamingPlatform.Twitch)).io()
        database.close()
        val path = RuntimeEnvironment.getApplication().getDatabasePath("app-database").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            listOf("is_super_tiebreak_on", "power_play_enabled", "power_play_player", "power_play_initial_seconds")
                .forEach { db.execSQL("ALTER TABLE manual_matches DROP COLUMN $it") }
            db.execSQL("DROP TABLE room_master_table")
            // Room's own master table is removed and the user version is set back to 17.
            db.version = 17
        }
        // Reopening runs the migrations from 17 up to the current schema.
        setUp()
        val migrated = repository.getAllMatches().io().entity
        assertEquals(StreamingPlatform.Twitch, migrated.streamingPlatform)
        // The row keeps its platform, and the re-added columns take false, false, player 1 and 120
        // seconds.
        assertEquals(listOf(false, false, 1, 120L), with(migrated) {
            listOf(isSuperTiebreakOn, isPowerPlayPlayerEnabled, powerPlayPlayer, powerPlayInitialSeconds)
        })
    }
}
