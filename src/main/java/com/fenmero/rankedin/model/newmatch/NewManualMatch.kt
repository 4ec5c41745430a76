/*
 * Collects a new manual match's sport, players, platform and details. It parcels them by
 * delegating to each part in a fixed order. toManualMatchEntity turns this draft into a fresh
 * ManualMatchEntity.
 */
package com.fenmero.rankedin.model.newmatch

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.TimerDataEntity
import com.fenmero.rankedin.shared.model.SportType
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList
import java.util.Date

data class NewManualMatch(
        val sport: NewMatchSport,
        val players: NewMatchPlayers,
        val platform: NewMatchPlatform,
        val details: NewMatchDetails
) : Parcelable {

    companion object {
        fun createDefault() = NewManualMatch(
                NewMatchSport(),
                NewMatchPlayers.createDefault(),
                NewMatchPlatform.createDefault(),
                NewMatchDetails.createDefault())

        @JvmField
        val CREATOR: Parcelable.Creator<NewManualMatch> = object : Parcelable.Creator<NewManualMatch> {
            // Each part is read with no length prefix, in the same order writeToParcel writes
            // them: sport, players, platform, details. The first three use kotlinx.parcelize
            // creators, and details uses its own CREATOR.
            override fun createFromParcel(parcel: Parcel): NewManualMatch = NewManualMatch(
                    parcelableCreator<NewMatchSport>().createFromParcel(parcel),
                    parcelableCreator<NewMatchPlayers>().createFromParcel(parcel),
                    parcelableCreator<NewMatchPlatform>().createFromParcel(parcel),
                    NewMatchDetails.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<NewManualMatch?> = arrayOfNulls(size)
        }
    }

    /**
     * Stamps the current time, marks the match New, and copies the logotype and commercial map
     * values into new lists in map iteration order. A missing sport falls back to OtherSports, and
     * that sport's settings seed the timer.
     */
    fun toManualMatchEntity() = ManualMatchEntity(
            firstPlayer = this.players.firstPlayer,
            secondPlayer = this.players.secondPlayer,
            sportType = this.sport.sportType ?: SportType.OtherSports,
            date = Date(),
            historyState = ManualMatchHistoryState.New,
            banners = ArrayList(this.details.logotypes.values),
            commercials = ArrayList(this.details.commercials.values),
            scoreboard = this.players.scoreboard,
            saveVideo = this.platform.saveVideo,
            timerData = TimerDataEntity.fromSportSettings(
                    (this.sport.sportType ?: SportType.OtherSports).settings))

    /**
     * This order must stay in step with createFromParcel, because the parts share one parcel with
     * no separators between them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        sport.writeToParcel(dest, flags)
        players.writeToParcel(dest, flags)
        platform.writeToParcel(dest, flags)
        details.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0
}
