/*
 * Shows one stored manual match. The view model's Single loads the match, then the screen fills in
 * both players and the date and sets up three buttons from the match's history state. A New match
 * offers a YouTube stream (menuButton) or a Facebook stream (closeButton), and either one opens
 * stream creation. A Finished match shows only its platform's button, or confirmButton to play the
 * local recording. createIntent passes the match id that the view model reads.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.fenmero.R
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.model.manualmatch.CreateManualStreamRequest
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.toFacebookUrl
import com.fenmero.rankedin.model.toYoutubeUrl
import com.fenmero.rankedin.shared.util.openUrl
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.databinding.ActivityManualMatchDetailsBinding
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class ManualMatchDetailsActivity : Hilt_ManualMatchDetailsActivity<ManualMatchDetailsViewModel, ActivityManualMatchDetailsBinding>() {

    override val viewModel: ManualMatchDetailsViewModel by viewModels()

    override val isShowUpButton: Boolean = true

    private val layoutId: Int = R.layout.activity_manual_match_details

    override fun inflateBinding(): ActivityManualMatchDetailsBinding =
        ActivityManualMatchDetailsBinding.inflate(layoutInflater)

    override fun onContentReady() {
        // The load runs on the IO scheduler and results arrive on the main thread because the
        // handlers touch views. The subscription is disposed on DESTROY, and a failure is only
        // logged, which leaves the screen unbound.
        viewModel.matchSingle
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onMatchLoaded(it) },
                { Timber.e(it) }
            )
    }

    private fun setupFinishedMatchButtons(entity: ManualMatchEntity) {
        // Each stored platform id switches the buttons to that platform. For example, a YouTube
        // broadcast id alone hides closeButton and confirmButton and makes menuButton open the
        // YouTube URL.
        entity.streamPlatformData?.let { platformData ->
            if (platformData.youtubeBroadcastId != null) {
                // if the match is streamed on YouTube:
                // 1. hide the Facebook button
                binding.closeButton.setVisible(false)
                // 2. hide the stored-to-memory button
                binding.confirmButton.setVisible(false)
                // 3. set the YouTube button to open the video on YouTube
                binding.menuButton.setOnClickListener { openUrl(platformData.toYoutubeUrl()) }
            }
            if (platformData.facebookEmbedHtml != null) {
                // if the match is streamed on Facebook:
                // 1. hide the YouTube button
                binding.menuButton.setVisible(false)
                // 2. hide the stored-to-memory button
                binding.confirmButton.setVisible(false)
                // 3. set the Facebook button to open the video on Facebook
                binding.closeButton.setOnClickListener { openUrl(platformData.toFacebookUrl()) }
            }
        }

        // if the match had been streamed on None platform,
        // we play the recording on an embedded player
        if (entity.streamingPlatform == StreamingPlatform.None) {
            // With no platform, both platform buttons are hidden and confirmButton becomes the
            // only action, opening the recording in VideoPlayerActivity.
            binding.closeButton.setVisible(false)
            binding.menuButton.setVisible(false)
            binding.confirmButton.setVisible(true)
            binding.confirmButton.setOnClickListener {
                startActivity(VideoPlayerActivity.newIntent(this, entity.recordedVideoPath))
            }
        }
    }

    /**
     * Both buttons start stream creation with the same match data and differ only in platform.
     */
    private fun setupNewMatchButtons(entity: ManualMatchEntity) {
        binding.menuButton.setOnClickListener { startStreamCreation(entity, StreamingPlatform.Youtube) }
        binding.closeButton.setOnClickListener { startStreamCreation(entity, StreamingPlatform.Facebook) }
    }

    private fun startStreamCreation(entity: ManualMatchEntity, streamPlatform: StreamingPlatform) {
        // Finishing first takes this screen off the back stack, so leaving stream creation does
        // not come back here. startActivity still works afterwards because finish does not destroy
        // the activity at once.
        finish()
        // The match id must be non-null here, or !! throws.
        startActivity(
            StreamCreationActivity.createManualStreamIntent(
                context = this,
                manualStreamRequest = CreateManualStreamRequest(
                    manualMatchId = entity.matchId!!,
                    firstPlayerName = entity.firstPlayer.name,
                    secondPlayerName = entity.secondPlayer.name,
                    sportTypeAnalyticsRawValue = entity.sportType.analyticsRawValue
                ),
                platform = streamPlatform
            )
        )
    }

    private fun onMatchLoaded(match: ManualMatch) {
        bindHistoryState(match.entity)
        bindTeams(match.entity)
    }

    /**
     * The first player's name goes into the title view and the second player's into the score
     * view, each next to its colour marker.
     */
    private fun bindTeams(entity: ManualMatchEntity) = with(binding.itemLayout) {
        playerColor.setColor(entity.firstPlayer.color)
        title.text = entity.firstPlayer.name
        awayPlayerColor.setColor(entity.secondPlayer.color)
        score.text = entity.secondPlayer.name
        subtitle.text = entity.date.formatDateOrPlaceholder()
    }

    private fun bindHistoryState(entity: ManualMatchEntity) {
        // The title and the info text both come from resource ids on the history state. The title
        // is skipped when there is no action bar.
        supportActionBar?.setTitle(entity.historyState.titleResId)
        binding.titleText.setText(entity.historyState.infoTextResId)

        when (entity.historyState) {
            ManualMatchHistoryState.New -> setupNewMatchButtons(entity)
            // A Resumable match throws here, so such matches must never be routed to this
            // activity.
            ManualMatchHistoryState.Resumable -> {
                throw IllegalStateException("Resumable match should go straight to stream activity")
            }
            ManualMatchHistoryState.Finished -> setupFinishedMatchButtons(entity)
        }
    }

    companion object {
        /**
         * Stores the id as a Long under the key that ManualMatchDetailsViewModel reads from its
         * SavedStateHandle.
         */
        fun createIntent(context: Context, matchId: Long) = Intent(context, ManualMatchDetailsActivity::class.java).apply {
            putExtra(ManualMatchDetailsViewModel.keyMatchId, matchId)
        }
    }
}
