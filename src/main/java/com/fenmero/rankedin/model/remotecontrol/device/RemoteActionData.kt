/*
 * Carries the optional details of a remote action across many sports; each field defaults to null,
 * so a caller sets only what its action uses.
 */
package com.fenmero.rankedin.model.remotecontrol.device

import com.fenmero.rankedin.model.manualmatch.AmericanFootballScore
import com.fenmero.rankedin.model.manualmatch.PlayerPosition

/**
 * Equality, hashCode and copy cover all nineteen fields; copy is shallow, so a copied instance
 * shares the same baseballCurrentBase ArrayList, and changing that list shows in both.
 */
data class RemoteActionData(
    val player: RemotePlayer? = null,
    val timer: Long? = null,
    val timerType: RemoteTimerType? = null,
    val score: RemoteScoreValue? = null,
    val streamControlAction: StreamControlAction? = null,
    val baseballScore: RemoteBaseballScoreValue? = null,
    val cricketScore: RemoteCricketScoreValue? = null,
    val baseballCurrentPlayer: Int? = null,
    val baseballCurrentBase: ArrayList<Int>? = null,
    val currentCricketBattingTeam: PlayerPosition? = null,
    val currentCricketInning: Int? = null,
    val scoreUpdatePolicy: ScoreUpdatePolicy? = null,
    val poolBilliardsRaces: Int? = null,
    val americanFootballScore: AmericanFootballScore? = null,
    val curlingHammerPosition: PlayerPosition? = null,
    val starterDeviceUuid: String? = null,
    val powerPlayEnabled: Boolean? = null,
    val powerPlayPosition: PlayerPosition? = null,
    val powerPlayTime: Long? = null,
)
