/*
 * Point and type pair; pointValue is point as text, e.g. 4→"4".
 */
package com.fenmero.rankedin.model.remotecontrol.device

data class RemoteCricketScoreValue(
    val point: Int,
    val type: RemoteScoreCricketValueType,
) {
    val pointValue: String = point.toString()
}
