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
    private lateinit var database: AppDatabase
    private lateinit var repository: ManualMatchRepository

    @Before
    fun setUp() {
        database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        repository = DatabaseModule.provideManualMatchRepository(DatabaseModule.provideManualMatchDao(database))
    }

    @After
    fun tearDown() = database.close()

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
        val id = repository.createMatch(entity).blockingGet()
        val match = repository.getMatch(id).blockingGet()
        assertEquals(entity.copy(matchId = id), match.entity)
        assertTrue(match.points.isEmpty())

        match.points = mutableListOf(Point(First, 1, 1, 1), Point(First, 1, 1, 1, type = Point.Type.AutomaticGame))
        match.entity.currentGame = 2
        repository.updateMatch(match).blockingGet()
        val scored = repository.getMatch(id).blockingGet()
        assertEquals(2, scored.entity.currentGame)
        assertEquals(listOf(Point.Type.SmallPoint, Point.Type.AutomaticGame), scored.points.sortedBy { it.id }.map { it.type })

        scored.points.removeAt(scored.points.lastIndex) // an undo is stored as the shorter history
        scored.entity.historyState = ManualMatchHistoryState.Finished
        repository.updateMatch(scored).blockingGet()
        val finished = repository.getMatch(id).blockingGet()
        assertEquals(ManualMatchHistoryState.Finished, finished.entity.historyState)
        assertEquals(1, finished.points.size)

        repository.deleteAllMatches().blockingGet()
        assertTrue(repository.observeMatches().blockingFirst().isEmpty())
        val leftPoints = database.query("SELECT COUNT(*) FROM points", null).use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, leftPoints)
    }

    @Test
    fun theMatchListAndTheLatestMatchPerPlatform() {
        val rtmp = repository.createMatch(newMatch(StreamingPlatform.Rtmp)).blockingGet()
        val youtube = repository.createMatch(newMatch(StreamingPlatform.Youtube)).blockingGet()
        assertEquals(setOf(rtmp, youtube), repository.observeMatches().blockingFirst().map { it.entity.matchId }.toSet())
        assertEquals(youtube, repository.getAllMatches().blockingGet().entity.matchId)
        assertEquals(rtmp, repository.getMatchesByPlatform(StreamingPlatform.Rtmp).blockingGet().entity.matchId)

        val original = repository.getMatch(youtube).blockingGet()
        original.points = mutableListOf(Point(Second, 1, 1, 1))
        original.entity.historyState = ManualMatchHistoryState.Finished
        repository.updateMatch(original).blockingGet()
        val copyId = repository.duplicateMatch(original).blockingGet()
        val copy = repository.getMatch(copyId).blockingGet()
        assertNotEquals(youtube, copyId)
        assertEquals(ManualMatchHistoryState.New, copy.entity.historyState)
        assertEquals(original.entity.firstPlayer, copy.entity.firstPlayer)
        assertEquals(StreamingPlatform.Youtube, copy.entity.streamingPlatform)
        assertEquals(1, copy.points.size)
    }
}
