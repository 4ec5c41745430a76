/*
 * Room DAO for stored manual matches, each read back as a ManualMatch that pairs a manual_matches
 * row with its points. Reads carry @Transaction so a match and its points come from one consistent
 * read. Writes go through insertManualMatch and updateManualMatch, which write the match row first
 * and then its points with matchIdFk set to that row's id.
 */
package com.fenmero.rankedin.database.manualmatch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ManualMatchDao {

    /**
     * The Single fails with Room's EmptyResultSetException when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM manual_matches WHERE ${ManualMatchEntity.Fields.Id} == :id")
    abstract fun getMatchById(id: Long): Single<ManualMatch>

    @Transaction
    @Query("SELECT * FROM manual_matches")
    abstract fun getAllMatches(): Single<ManualMatch>

    /**
     * Room re-emits the full list each time it sees a write to the queried tables.
     */
    @Transaction
    @Query("SELECT * FROM manual_matches")
    abstract fun observeAllMatches(): Flowable<List<ManualMatch>>

    /**
     * ABORT makes a primary-key clash fail the insert and roll back the surrounding transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract fun insertPoints(points: List<Point>)

    @Insert
    protected abstract fun insertMatchEntity(match: ManualMatchEntity): Long

    @Update
    protected abstract fun updateMatchEntity(match: ManualMatchEntity)

    @Transaction
    @Query("SELECT * FROM manual_matches WHERE ${ManualMatchEntity.Fields.Host} == :streamingPlatform")
    abstract fun getMatchesByPlatform(streamingPlatform: StreamingPlatform): Single<ManualMatch>

    @Query("DELETE FROM manual_matches")
    abstract fun deleteAll()

    @Transaction
    open fun insertManualMatch(manualMatch: ManualMatch): Long {
        // The entity goes in first because its generated row id becomes every point's foreign key;
        // the caller's Point objects are modified in place.
        val insertedMatchId = insertMatchEntity(manualMatch.entity)
        val points = manualMatch.points.also { points ->
            points.forEach { point ->
                point.matchIdFk = insertedMatchId
            }
        }
        insertPoints(points)
        return insertedMatchId
    }

    @Transaction
    open fun updateManualMatch(manualMatch: ManualMatch) {
        updateMatchEntity(manualMatch.entity)
        // matchId must be non-null, that is, the match was already inserted; old points are
        // deleted first so the stored set ends up exactly the given list.
        deletePointsByMatchId(manualMatch.entity.matchId!!)
        val points = manualMatch.points.also { points ->
            points.forEach { it.matchIdFk = manualMatch.entity.matchId }
        }
        insertPoints(points)
    }

    @Transaction
    @Query("DELETE FROM points WHERE ${Point.Fields.MatchIdFk} = :matchId")
    protected abstract fun deletePointsByMatchId(matchId: Long)
}
