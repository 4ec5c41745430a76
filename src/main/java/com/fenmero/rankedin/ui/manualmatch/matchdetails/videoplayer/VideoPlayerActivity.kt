/*
 * Plays one match video picked by path. newIntent puts the path in the launch intent, the view
 * model emits it, and initialize subscribes and passes each path to playVideo. onCreate builds the
 * ExoPlayer and attaches it to the player view. onPause stops playback, and onDestroy detaches and
 * releases the player. All these steps share the exoPlayer field, which setupPlayer must set
 * before any path is played.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.fenmero.R
import com.fenmero.databinding.ActivityVideoPlayerBinding
import com.fenmero.rankedin.shared.util.findVideoUriByPath
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class VideoPlayerActivity :
    Hilt_VideoPlayerActivity<VideoPlayerViewModel, ActivityVideoPlayerBinding>() {
    override val viewModel: VideoPlayerViewModel by viewModels()
    lateinit var exoPlayer: ExoPlayer

    private val layoutId: Int = R.layout.activity_video_player

    override fun inflateBinding(): ActivityVideoPlayerBinding =
        ActivityVideoPlayerBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
        // The subscription ends at DESTROY, so no path reaches playVideo after onDestroy has
        // released the player.
        viewModel.videoPathStream
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ playVideo(it!!) }, Timber::e)
    }

    private fun setupPlayer() {
        exoPlayer = ExoPlayer.Builder(this).build()
        with(binding) {
            playerView.player = exoPlayer
        }
    }

    private fun playVideo(videoPath: String) {
        val mediaItem = MediaItem.fromUri(findVideoUriByPath(videoPath))
        with(exoPlayer) {
            // A new emission replaces the current media item instead of queueing another one.
            setMediaItem(mediaItem)
            prepare()
            play()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPlayer()
    }

    override fun onPause() {
        super.onPause()
        // stop keeps the player instance, so it can be prepared again later. Only onDestroy frees
        // it.
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before release, so it never holds a released player.
        binding.playerView.player = null
        exoPlayer.release()
    }

    companion object {
        fun newIntent(context: Context, videoPath: String) =
            Intent(context, VideoPlayerActivity::class.java).apply {
                // The view model reads the path under this same key.
                putExtra("MANUAL_MATCH_VIDEO_PATH", videoPath)
            }
    }
}
