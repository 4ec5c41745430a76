/*
 * Point and type pair; pointValue, outside equals, is point as text.
 */
package com.fenmero.rankedin.model.remotecontrol.device

data class RemoteBaseballScoreValue(
    val point: Int,
    val type: RemoteScoreBaseballValueType
) {
    val pointValue: String = point.toString()
}
