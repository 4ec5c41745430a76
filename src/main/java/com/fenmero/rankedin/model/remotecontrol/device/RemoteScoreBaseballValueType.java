/*
 * Names five baseball values: balls, strikes, outs, pitches and inning.
 */
package com.fenmero.rankedin.model.remotecontrol.device;

public enum RemoteScoreBaseballValueType {
    BALLS,
    STRIKES,
    OUTS,
    PITCHES,
    INNING
}
