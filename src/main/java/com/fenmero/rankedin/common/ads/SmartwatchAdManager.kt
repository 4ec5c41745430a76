/*
 * Decides whether to show a fullscreen smartwatch ad, using the ad-shown dates and stream-start
 * dates kept in Configuration. The when branches are checked in order and the first match wins:
 * never shown, or last shown over six months ago, shows an ad; more than five showings, or fewer
 * than two streams, shows none. After that, frequent streamers get an ad every three weeks and
 * others every third stream. A yes emits on adRequests for collectors to show the ad, then records
 * the showing in Configuration.
 */
package com.fenmero.rankedin.common.ads

import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.extensions.isOlderThanSixMonths
import com.fenmero.rankedin.extensions.isOlderThanThreeWeeks
import com.fenmero.rankedin.extensions.isWithinTwoWeeks
import com.fenmero.rankedin.extensions.lastTwo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

class SmartwatchAdManager(
    private val configuration: Configuration
) {
    /**
     * With no replay or buffer, emit waits for current collectors to take the event and drops it
     * if none are collecting.
     */
    private val adRequestsFlow = MutableSharedFlow<Unit>()
    val adRequests: Flow<Unit>
        get() = adRequestsFlow

    suspend fun checkFullscreenAd() {
        when {
            configuration.getFullscreenSmartwatchAdsShownDates().isEmpty() -> {
                Timber.tag(FULLSCREEN_WATCH_AD_TAG).i("Never shown fullscreen ad before, showing now")
                requestFullscreenAd()
                return
            }

            // This comes before the size limit, so after six months without an ad a user over the
            // limit still gets one.
            configuration.getFullscreenSmartwatchAdsShownDates().last().isOlderThanSixMonths() -> {
                Timber.tag(FULLSCREEN_WATCH_AD_TAG).d(
                    "Shown fullscreen ad more than 6 months ago, showing now. This is regardless of ad-showing limit"
                )
                requestFullscreenAd()
                return
            }

            // The limit is strict: six or more recorded showings block further ads.
            configuration.getFullscreenSmartwatchAdsShownDates().size > 5 -> {
                Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("Showing fullscreen ads limit reached, not showing")
                return
            }

            // lastTwo below needs at least two stream dates.
            configuration.getStreamStartedDates().size < 2 -> {
                Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("User didn't stream enough to calculate frequency, not showing")
                return
            }

            configuration.getStreamStartedDates().lastTwo().isWithinTwoWeeks() -> {
                Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("User is a frequent streamer - need to show ads every 3 weeks")

                if (configuration.getFullscreenSmartwatchAdsShownDates().last().isOlderThanThreeWeeks()) {
                    Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("Three weeks passed from last showing fullscreen ad, asking now")
                    requestFullscreenAd()
                } else {
                    Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("Shown ad less than three weeks ago, not showing")
                }
            }

            else -> {
                Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("User is less frequent streamer - need to show ads every third stream")

                // Requires at least four stream dates before counting back three streams.
                if (configuration.getStreamStartedDates().size > 3) {
                    // Example: with five stream dates, lastIndex - 2 is 2, so an ad shown before
                    // stream 2 started means streams 2, 3 and 4 all began since then.
                    if (configuration.getFullscreenSmartwatchAdsShownDates().last()
                            .before(configuration.getStreamStartedDates()[configuration.getStreamStartedDates().lastIndex - 2])
                    ) {
                        Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("Shown ad more than 3 streams ago, asking now")
                        requestFullscreenAd()
                    } else {
                        Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("Shown ad less than 3 streams ago, not asking")
                    }
                } else {
                    Timber.tag(FULLSCREEN_WATCH_AD_TAG).d("Not enough streams to shown ads, not asking")
                }
            }
        }
    }

    /**
     * The showing is recorded only after emit returns, so if emit is cancelled while waiting for
     * collectors, nothing is recorded.
     */
    private suspend fun requestFullscreenAd() {
        adRequestsFlow.emit(Unit)
        configuration.recordFullscreenSmartwatchAdShown()
    }

    companion object {
        private const val FULLSCREEN_WATCH_AD_TAG = "SC_FULLSCREEN_WATCH_AD"
    }
}
