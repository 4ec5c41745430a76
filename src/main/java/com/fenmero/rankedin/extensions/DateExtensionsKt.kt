/*
 * Date checks count whole days from millisecond differences. The formatters show dashes for the
 * placeholder date, day 1 of month 0 in year 1 of the default calendar.
 */
package com.fenmero.rankedin.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

fun Pair<Date, Date>.isWithinTwoWeeks(): Boolean {
    // Long division truncates toward zero, so a gap of 14.9 days counts as 14 and passes.
    val diff = (second.time - first.time) / 1000 / 60 / 60 / 24

    return abs(diff) <= 14
}

fun Date.isOlderThanSixMonths(): Boolean {
    val diff = (Date().time - time) / 1000 / 60 / 60 / 24

    // The threshold is 182 days: six 30-day months plus two.
    return diff > 30 * 6 + 2
}

fun Date.isOlderThanThreeWeeks(): Boolean {
    val diff = (Date().time - time) / 1000 / 60 / 60 / 24

    return diff > 21
}

fun Date.isPlaceholderDate(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = calendar.get(Calendar.MONTH)
    val year = calendar.get(Calendar.YEAR)

    return (year == 1 && month == 0 && day == 1)
}

fun Date.formatDateOrPlaceholder(): String =
    if (isPlaceholderDate()) {
        "--/--/----"
    } else {
        SimpleDateFormat("dd/MM/yyyy").format(this)
    }

fun Date.formatTimeOrPlaceholder(): String =
    if (isPlaceholderDate()) {
        "--:--"
    } else {
        SimpleDateFormat("HH:mm").format(this)
    }
