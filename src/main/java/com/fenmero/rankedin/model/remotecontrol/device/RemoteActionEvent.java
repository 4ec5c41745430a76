/*
 * Names the kinds of event exchanged with a remote control device. Gson reads and writes each
 * constant by the camel-case string in its @SerializedName, so JSON carries names such as
 * "scoreAdded" rather than the Java constant name. The constants cover timer, period, referee
 * connection, modal, tiebreak and stream control events. They also cover sport-specific changes
 * for baseball, cricket, pool billiards, American football, curling and hockey.
 */
package com.fenmero.rankedin.model.remotecontrol.device;

import com.google.gson.annotations.SerializedName;

public enum RemoteActionEvent {
    /**
     * Renaming a Java constant leaves its JSON form unchanged, but editing an annotation string
     * breaks matching with the other side. When Gson reads a string that matches no annotation, it
     * yields null instead of throwing.
     */
    @SerializedName("nextSetPeriod")
    NextSetPeriod,

    @SerializedName("previousSetPeriod")
    PreviousSetPeriod,

    @SerializedName("timerStopped")
    TimerStopped,

    @SerializedName("timerStarted")
    TimerStarted,

    @SerializedName("refereeDisconnected")
    RefereeDisconnected,

    @SerializedName("refereeConnected")
    RefereeConnected,

    @SerializedName("modalRejected")
    ModalRejected,

    @SerializedName("timerUpdated")
    TimerUpdated,

    @SerializedName("timerTypeUpdated")
    TimerTypeUpdated,

    @SerializedName("playerUpdated")
    PlayerUpdated,

    @SerializedName("scoreAdded")
    ScoreAdded,

    @SerializedName("periodAdded")
    PeriodAdded,

    @SerializedName("periodRemoved")
    PeriodRemoved,

    @SerializedName("tiebreakAccepted")
    TiebreakAccepted,

    @SerializedName("superTiebreakAccepted")
    SuperTiebreakAccepted,

    @SerializedName("streamControlAction")
    StreamControlAction,

    @SerializedName("baseballPointChanged")
    BaseballPointChanged,

    @SerializedName("baseballCurrentPlayerChanged")
    BaseballCurrentPlayerChanged,

    @SerializedName("baseballCurrentBaseChanged")
    BaseballCurrentBaseChanged,

    @SerializedName("cricketPointChanged")
    CricketPointChanged,

    @SerializedName("cricketBattingTeamChanged")
    CricketBattingTeamChanged,

    @SerializedName("cricketInningChanged")
    CricketInningChanged,

    @SerializedName("poolBilliardsRacesChanged")
    PoolBilliardsRacesChanged,

    @SerializedName("americanFootballYardsChanged")
    AmericanFootballYardsChanged,

    @SerializedName("americanFootballYardsSwitchChanged")
    AmericanFootballYardsSwitchChanged,

    @SerializedName("americanFootballDownChanged")
    AmericanFootballDownChanged,

    @SerializedName("curlingHammerChanged")
    CurlingHammerChanged,

    @SerializedName("hockeyPowerPlayEnabledChanged")
    HockeyPowerPlayEnabledChanged,

    @SerializedName("hockeyPowerPlayInitTimeChanged")
    HockeyPowerPlayInitTimeChanged
}
