/*
 * An Int callback that forwards each value to the activity's updateRefereeIndicator.
 */
package com.fenmero.rankedin.ui.stream.record

internal class RefereeIndicatorRelay(
    private val activity: ManualStreamRecordActivity,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) = activity.updateRefereeIndicator(value)
}
