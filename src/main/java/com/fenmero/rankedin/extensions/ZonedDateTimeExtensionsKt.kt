package com.fenmero.rankedin.extensions

import org.threeten.bp.ZonedDateTime

/**
 * If given ZonedDateTime is 2022-01-23T11:25:12Z
 * then toDateString will output: 2022-01-23
 */
fun ZonedDateTime.toDateString(): String {
    // Month and day are zero-padded, e.g. March 5 gives "03" and "05"; the year is not padded.
    val month = monthValue.toString().padStart(2, '0')
    val day = dayOfMonth.toString().padStart(2, '0')

    return "${year}-$month-$day"
}
