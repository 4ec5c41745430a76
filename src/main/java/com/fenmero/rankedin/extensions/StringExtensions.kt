/*
 * Small string helpers for building text, ordinals and the notice footer.
 */
package com.fenmero.rankedin.extensions

import android.content.Context
import com.fenmero.rankedin.R

/**
 * Lets "builder += text" add text as one line.
 */
operator fun StringBuilder.plusAssign(text: String) {
    append(text)
    append('\n')
}

/**
 * For example, 23 gives "23rd", while 112 gives "112th" because 112 % 100 is 12.
 */
fun ordinalSuffix(i: Int): String {
    val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
    return when (i % 100) {
        11, 12, 13  -> "${i}th"
        else        -> "$i"+ suffixes[i % 10]
    }
}

fun String.emptyToNull(): String? = if (isEmpty()) null else this

private const val NOTICE_MAX_CHARACTERS: Int = 5000

fun String.appendNoticeIfFits(context: Context): String {
    val notice = context.resources.getString(R.string.powered_by_notice)
    // Only the two lengths are compared, not the two newlines. For example, a 4,900-character text
    // with a 100-character notice gets the notice; one character more and the text is returned
    // unchanged.
    return if (length + notice.length <= NOTICE_MAX_CHARACTERS) {
        this + "\n\n" + notice
    } else {
        this
    }
}
