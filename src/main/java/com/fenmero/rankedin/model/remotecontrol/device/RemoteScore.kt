/*
 * Holds one score snapshot for a remotely controlled match: period scores for all sports, plus
 * nullable fields only some sports fill, such as baseball bases, cricket innings, curling hammer
 * or hockey power play.
 */
package com.fenmero.rankedin.model.remotecontrol.device

import com.fenmero.rankedin.model.manualmatch.AmericanFootballScore
import com.fenmero.rankedin.model.manualmatch.PlayerPosition

/**
 * Data class, so equals and copy cover every field listed here.
 */
data class RemoteScore(
    val id: String,
    val periodScores: List<RemotePeriodScore>,
    val baseballScores: List<RemoteBaseballScoreValue>?,
    val cricketScores: List<RemoteCricketScoreValue>?,
    val currentBaseballPlayer: Int?,
    val currentBaseballBases: ArrayList<String>?,
    val currentCricketBattingTeam: PlayerPosition?,
    val currentCricketInning: Int?,
    val poolBilliardsRaces: Int?,
    val americanFootballScore: AmericanFootballScore?,
    val curlingHammerPosition: PlayerPosition?,
    val hockeyPowerPlayEnabled: Boolean?,
    val hockeyPowerPlayPosition: PlayerPosition?,
    val hockeyPowerPlayTimerInitialSeconds: Long?
)
