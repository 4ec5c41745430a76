/*
 * Names five cricket values: target, wickets, over, runs and balls.
 */
package com.fenmero.rankedin.model.remotecontrol.device;

public enum RemoteScoreCricketValueType {
    TARGET,
    WICKETS,
    OVER,
    RUNS,
    BALLS
}
