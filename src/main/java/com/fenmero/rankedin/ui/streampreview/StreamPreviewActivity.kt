package com.fenmero.rankedin.ui.streampreview

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityStreamPreviewBinding
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.manualmatch.createPreviewPointsFor
import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationLayout
import com.fenmero.rankedin.ui.stream.customization.StreamCustomizationUserInterface
import com.fenmero.rankedin.ui.stream.record.CameraItemsAdapter
import com.pedro.library.view.OpenGlView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import android.widget.ImageView

@AndroidEntryPoint
class StreamPreviewActivity :
  Hilt_StreamPreviewActivity<StreamPreviewViewModel, ActivityStreamPreviewBinding>(),
  StreamPreviewUserInterface, StreamCustomizationUserInterface {
  private val viewModel: StreamPreviewViewModel by viewModels()

  override val layoutId: Int = R.layout.activity_stream_preview
  override fun getViewModel(): StreamPreviewViewModel = viewModel
  override var previewReady: Boolean = false
  override var cameraView: OpenGlView? = null
  override var zoomSeekBar: VerticalSeekBar? = null
  override var cameras: List<ImageView> = emptyList()

  /**
   * Clearing the preview closes the screen rather than resetting the view.
   */
  override fun clearPreview() {
    finish()
    return
  }

  override var extraStreamedLayout: View? = null
  override lateinit var scoreboardCustomization: ScoreboardCustomization
  override lateinit var scoreboardCustomizationLayout: ScoreboardCustomizationLayout

  @Inject
  lateinit var cameraManager: CameraPreviewManager

  /**
   * The preview is stopped on every pause and released on stop. onRestart only follows onStop, so
   * it re-shows the preview view after a release.
   */
  override fun onPause() {
    super.onPause()
    cameraManager.stopPreview()
    return
  }

  override fun onRestart() {
    super.onRestart()
    cameraManager.showPreviewView()
    return
  }

  override fun onResume() {
    super.onResume()
    cameraManager.showUi()
    return
  }

  override fun onStop() {
    super.onStop()
    cameraManager.releasePreview()
    return
  }

  override fun inflateBinding(): ActivityStreamPreviewBinding = ActivityStreamPreviewBinding.inflate(this.layoutInflater)

  override fun initialize() {
    observeBatteryLevel()
    return
  }

  override fun onBeforeInflate() {
    return
  }

  override fun onContentReady() {
    cameraView = binding.recordControls.cameraView
    extraStreamedLayout = binding.recordControls.extraStreamedLayout
    zoomSeekBar = binding.recordControllers.zoomSeekBar
    binding.recordControllers.closeButton.setImageResource(R.drawable.close)
    showControls()
    alignScoreboardForFacebook()
    // Order matters: for basketball, alignScoreboardFull runs after the Facebook alignment and
    // overrides its start and end constraints, so the scoreboard is centred at the bottom on every
    // platform.
    if (viewModel.match.sport.sportType == SportType.Basketball) {
      alignScoreboardFull()
    }
    setupCamerasAdapter()
    finishOnClick()
    cameraManager.startPreview()
    loadPreviewMatch()
    // The watermark is always hidden in this preview.
    binding.recordControls.streamWatermark.visibility = View.GONE
    return
  }

  private fun alignScoreboardFull() {
    val scoreboard = this.binding.recordControls.scoreboard

    val layoutParams = scoreboard.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    // Clearing top leaves bottom as the only vertical anchor. Keeping both would stretch or center
    // the scoreboard between top and bottom.
    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
    // Reassigning layoutParams requests a new layout, so the constraint changes take effect.
    scoreboard.layoutParams = layoutParams
    return
  }

  private fun alignScoreboardForFacebook() {
    if (viewModel.match.platform.streamingPlatform != StreamingPlatform.Facebook) {
      return
    }

    val scoreboard = this.binding.recordControls.scoreboard

    val scoreboardLayoutParams = scoreboard.layoutParams as ConstraintLayout.LayoutParams
    scoreboardLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
    scoreboardLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    scoreboard.layoutParams = scoreboardLayoutParams

    val controlsContainer = this.binding.recordControls.root

    val controlsContainerLayoutParams =
      controlsContainer.layoutParams as ConstraintLayout.LayoutParams
    controlsContainerLayoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
    controlsContainerLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
    controlsContainerLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    // The controls' end is tied to the scoreboard's start, so the controls fill the space left of
    // it. startToEnd and endToEnd are cleared first so that only one end constraint remains.
    controlsContainerLayoutParams.endToStart = binding.recordControls.scoreboard.id
    controlsContainer.layoutParams = controlsContainerLayoutParams
    return
  }

  private fun loadPreviewMatch() {
    val manualMatchEntity = viewModel.match.toManualMatchEntity()
    val manualMatch = ManualMatch()
    manualMatch.entity = manualMatchEntity
    manualMatch.points = createPreviewPointsFor(manualMatchEntity.sportType)
    // The preview match has no real progress, so baseball gets a single period named "1" and
    // period 1.
    if (manualMatchEntity.sportType == SportType.Baseball) {
      manualMatch.entity.periodNames = listOf("1")
      manualMatch.entity.period = 1
    }
    // Cricket starts with the first player serving, serve number 1.
    if (manualMatchEntity.sportType == SportType.Cricket) {
      manualMatch.entity.servingPlayer = PlayerPosition.First
      manualMatch.entity.serveNumber = 1
    }

    // Both lateinit properties are assigned before initCustomization. Reading either one earlier
    // throws UninitializedPropertyAccessException.
    scoreboardCustomization = manualMatchEntity.scoreboardCustomization

    scoreboardCustomizationLayout = ScoreboardCustomizationLayout(
      scoreboard = binding.recordControls.scoreboard,
      logotypesCard = binding.recordControls.logotypes,
      hideLogotypesSwitch = binding.recordControls.hideLogotypes,
    )

    cameras = manualMatchEntity.cameras

    // Only BOTTOM_MIDDLE and BOTTOM_LEFT count as bottom placement. Every other position is
    // treated as not bottom.
    val isBottomPlacement =
      manualMatchEntity.scoreboardCustomization.position == ScoreboardPosition.BOTTOM_MIDDLE ||
        manualMatchEntity.scoreboardCustomization.position == ScoreboardPosition.BOTTOM_LEFT

    updateLogotypesPlacement(this, isBottomPlacement)
    binding.recordControls.scoreboard.updateFromMatch(manualMatch)
    initCustomization(this)
  }

  private fun setupCamerasAdapter() {
    val cameras = cameraManager.cameraList
    val adapter = CameraItemsAdapter(
      onClick = cameraManager::switchCamera,
      list = cameras,
      onIndexChanged = { selectedItemIndex: Int, cameraItems: List<ImageView> ->
        // Tint the selected camera item and reset the rest
        cameraItems.indices.forEach { index ->
          val color = if (index == selectedItemIndex) {
            getColor(R.color.blue)
          } else {
            getColor(R.color.black)
          }
          cameraItems[index].imageTintList = ColorStateList.valueOf(color)
        }
      }
    )
    this.binding.recordControllers.cameraList.adapter = adapter
    // The camera picker is hidden when there are zero or one cameras.
    this.binding.recordControllers.selectCamera.visibility =
      if (cameras.size <= 1) View.GONE else View.VISIBLE
  }

  private fun finishOnClick() {
    // take(1) makes a double tap call finish() only once. The subscription is disposed on DESTROY.
    RxView.clicks(this.binding.recordControllers.closeButton)
      .take(1)
      .bindUntilEvent(this, ActivityEvent.DESTROY)
      .subscribe { finish() }
  }

  private fun showControls() {
    this.binding.recordControllers.editScoreboardStyleLayout.visibility = View.GONE
    this.binding.recordControllers.seekbardContainer.visibility = View.VISIBLE
    this.binding.recordControllers.batteryStateImage.visibility = View.VISIBLE
    this.binding.recordControllers.batteryState.visibility = View.VISIBLE
    this.binding.recordControllers.zoomIn.visibility = View.VISIBLE
    this.binding.recordControllers.zoomOut.visibility = View.VISIBLE
  }

  companion object {
    fun createIntent(context: Context, match: NewManualMatch): Intent {
      return Intent(context, StreamPreviewActivity::class.java)
        .putExtra(StreamPreviewViewModel.MATCH_KEY, match)
    }
  }

  private fun observeBatteryLevel() {
    // Battery levels are produced on the computation scheduler in the view model. observeOn moves
    // the view updates to the main thread.
    viewModel.getStatusStream().bindUntilEvent(this, ActivityEvent.DESTROY)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { level ->
        updateBatteryIndicator(this, level)
      }
  }

  private fun updateBatteryIndicator(activity: StreamPreviewActivity, level: Int) {
    // A level of 42 is shown as "42%".
    activity.binding.recordControllers.batteryState.text = "$level%"
    // Bands: 71 and above shows three bars, 31–70 two, and 30 or below (including 0 or negative)
    // one. For example, 70 shows two bars and 71 shows three.
    val res = when {
      level > 70 -> R.drawable.battery_3_bars
      level in 31..70 -> R.drawable.battery_2_bars
      else -> R.drawable.battery_1_bar
    }
    activity.binding.recordControllers.batteryStateImage.setImageResource(res)
  }
}
