/*
 * Decides after a stream whether to prompt the user for feedback. It reads the stream-start and
 * feedback-asked date lists from Configuration and runs a ladder of checks, where the first
 * matching rule either asks or declines and then returns. Asking both signals the relay and
 * records the request in Configuration, so the next call sees one more asked date. UI code learns
 * of a prompt only by subscribing to observeFeedback.
 */
package com.fenmero.rankedin.common.feedback

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.isOlderThanSixMonths
import com.fenmero.rankedin.extensions.isOlderThanThreeWeeks
import com.fenmero.rankedin.extensions.isWithinTwoWeeks
import com.fenmero.rankedin.extensions.lastTwo
import io.reactivex.Observable
import timber.log.Timber

class FeedbackManager(private val configuration: Configuration) {

    /**
     * BehaviorRelay keeps the latest value, so a subscriber that arrives after a prompt was
     * signalled still receives it.
     */
    private val relay = BehaviorRelay.create<Unit>()

    fun maybeAskForFeedback() {

        if (configuration.getStreamStartedDates().isEmpty()) {
            // this is a "just to be sure" situation, in theory this shouldn't happen/isn't possible
            Timber.tag("SC_FEEDBACK").e("User didn't stream anything, no need to ask for feedback - fix this class usage")
            return
        }

        // With stream dates present but no earlier ask, the user is always prompted.
        if (configuration.getFeedbackAskedDates().isEmpty()) {
            Timber.tag("SC_FEEDBACK").d("Did not ask for feedback yet, asking now")
            askForFeedback()
            return
        }

        // The last element is treated as the most recent ask, and one older than six months
        // bypasses the count limit below.
        if (configuration.getFeedbackAskedDates().last().isOlderThanSixMonths()) {
            Timber.tag("SC_FEEDBACK").d("Feedback asked because 6 months passed from last asking. This is regardless of feedback limit")
            askForFeedback()
            return
        }

        // More than five earlier asks, that is six or more, stops further prompts until the
        // six-month rule above applies.
        if (configuration.getFeedbackAskedDates().size > 5) {
            Timber.tag("SC_FEEDBACK").d("Asking for feedback limit reached, not asking")
            return
        }

        if (configuration.getStreamStartedDates().size == 1) {
            Timber.tag("SC_FEEDBACK").d("First stream, asking for feedback")
            askForFeedback()
            return
        }

        if (configuration.getStreamStartedDates().lastTwo().isWithinTwoWeeks()) {
            Timber.tag("SC_FEEDBACK").d("User is a frequent streamer - need to ask for feedback every 3 weeks")

            if (configuration.getFeedbackAskedDates().last().isOlderThanThreeWeeks()) {
                Timber.tag("SC_FEEDBACK").d("Three weeks passed from last asking for feedback, asking now")
                askForFeedback()
            } else {
                Timber.tag("SC_FEEDBACK").d("Asked less than three weeks ago, not asking")
            }
            return
        }

        /*
        * User is less frequent streamer - at least every second week or less frequent
        */

        Timber.tag("SC_FEEDBACK").d("User is less frequent streamer - need to ask for feedback every third stream")

        // Less frequent streamers are asked once per three streams. With five stream dates,
        // lastIndex is 4, so the last ask must be strictly before the stream at index 2, the third
        // newest. Two or three streams fall through to no prompt.
        if (configuration.getStreamStartedDates().size > 3) {
            if (configuration.getFeedbackAskedDates().last().before(configuration.getStreamStartedDates()[configuration.getStreamStartedDates().lastIndex - 2])) {
                Timber.tag("SC_FEEDBACK").d("Asked more than 3 streams ago, asking now")
                askForFeedback()
            } else {
                Timber.tag("SC_FEEDBACK").d("Asked less than 3 streams ago, not asking")
            }
            return
        }

        Timber.tag("SC_FEEDBACK").d("Not enough streams to ask, not asking")
    }

    /**
     * hide() hands out a plain Observable, so callers can subscribe but cannot push values into
     * the relay.
     */
    fun observeFeedback(): Observable<Unit> =
        relay.hide()

    private fun askForFeedback() {
        // Subscribers are signalled first, and the record that follows makes later calls take the
        // paths for a non-empty asked-dates list.
        relay.emitUnit()

        configuration.recordFeedbackAsked()
    }

    companion object {
    }

}
