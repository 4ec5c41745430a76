/*
 * Wraps ManualMatchDao for RxJava callers: each write runs inside Single.fromCallable, so nothing
 * touches the database until the Single is subscribed, and it runs on whatever scheduler the
 * subscriber picks. Reads return the DAO's Rx types unchanged.
 */
package com.fenmero.rankedin.database.manualmatch

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.TimerDataEntity
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date

class ManualMatchRepository(
    private val dao: ManualMatchDao,
) {

    fun createMatch(matchEntity: ManualMatchEntity): Single<Long> {
        // Saves a new match with no points and emits the id Room generated for it.
        return Single.fromCallable {
            return@fromCallable dao.insertManualMatch(
                ManualMatch().apply { entity = matchEntity; points = mutableListOf() }
            )
        }
    }

    fun duplicateMatch(match: ManualMatch): Single<Long> {
        return Single.fromCallable {
            return@fromCallable dao.insertManualMatch(
                ManualMatch().apply {
                    // Only platform, players and sport type are copied; the date is now, the
                    // history state New and the timer rebuilt from the sport's settings, with
                    // other fields taking the constructor defaults.
                    entity = ManualMatchEntity(
                        streamingPlatform = match.entity.streamingPlatform,
                        firstPlayer = match.entity.firstPlayer,
                        secondPlayer = match.entity.secondPlayer,
                        date = Date(),
                        historyState = ManualMatchHistoryState.New,
                        sportType = match.entity.sportType,
                        timerData = TimerDataEntity.fromSportSettings(match.entity.sportType.settings),
                    )
                    // These are the source match's own Point objects; insertManualMatch sets their
                    // matchIdFk to the copy's id.
                    points = match.points
                })
        }
    }

    fun deleteAllMatches(): Single<Unit> {
        return Single.fromCallable {
            dao.deleteAll()
        }
    }

    fun getAllMatches(): Single<ManualMatch> = dao.getAllMatches()
    fun getMatchesByPlatform(platform: StreamingPlatform): Single<ManualMatch> =
        dao.getMatchesByPlatform(platform)

    fun getMatch(id: Long) = dao.getMatchById(id)
    fun observeMatches(): Flowable<List<ManualMatch>> = dao.observeAllMatches()
    /**
     * The match's entity.matchId must be set, or updateManualMatch throws when the Single runs.
     */
    fun updateMatch(match: ManualMatch): Single<Unit> = Single.fromCallable {
        dao.updateManualMatch(match)
    }
}
