/*
 * Shows a live camera preview with the match scoreboard drawn over it, so the layout can be
 * checked before streaming. createIntent stores the match under MATCH_KEY, and the view model
 * reads it back from saved state. onContentReady first grabs the preview views, which
 * cameraManager can then reach through getPreviewView and getSeekBar. It then starts the preview
 * and renders a sample ManualMatch on the scoreboard. The lifecycle callbacks pass pause, restart,
 * resume and stop on to cameraManager, and the view model's battery stream drives the battery text
 * and icon.
 */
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
  /**
   * Comes from the activity-scoped viewModels() delegate, so it survives configuration changes
   * along with the match it reads.
   */
  override val viewModel: StreamPreviewViewModel by viewModels()

  val layoutId: Int = R.layout.activity_stream_preview
  var previewReady: Boolean = false
  /**
   * Stays null until onContentReady assigns it, so getPreviewView returns null before that.
   */
  var cameraView: OpenGlView? = null
  var zoomSeekBar: VerticalSeekBar? = null
  override fun getPreviewView(): OpenGlView? = cameraView
  override fun getSeekBar(): VerticalSeekBar? = zoomSeekBar
  override fun setPreviewVisible(visible: Boolean) { previewReady = visible }

  /**
   * Here clearing the preview means closing the whole screen.
   */
  override fun clearPreview() {
    finish()
    return
  }

  var extraStreamedLayout: View? = null
  override lateinit var customization: ScoreboardCustomization
  override lateinit var layout: ScoreboardCustomizationLayout
  /**
   * Built again from the match details map on each access, in the map's iteration order.
   */
  override val logotypes: List<String> get() = viewModel.match.details.logotypes.values.toList()
  override fun updateLogotypesPlacement(context: Context, atBottom: Boolean) = bindLogotypesSection(context, atBottom)
  override fun onLogotypesHidden() {}

  @Inject
  lateinit var cameraManager: CameraPreviewManager

  /**
   * onPause only stops the preview, and onStop releases it. By Android lifecycle rules onRestart
   * follows onStop, so it is the point where the preview view is shown again.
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

  /**
   * The views are assigned before startPreview, so the interface getters return real views once
   * the camera starts. Alignment runs in a fixed order: for a Facebook basketball match,
   * alignScoreboardFull runs second and pins startToStart back to the parent, which overrides the
   * Facebook start/end choice.
   */
  override fun onContentReady() {
    cameraView = binding.recordControls.openGlView
    extraStreamedLayout = binding.recordControls.frameLayout
    zoomSeekBar = binding.recordControllers.seekBar
    binding.recordControllers.imageView.setImageResource(R.drawable.close)
    showControls()
    alignScoreboardForFacebook()
    if (viewModel.match.sport.sportType == SportType.Basketball) {
      alignScoreboardFull()
    }
    setupCamerasAdapter()
    finishOnClick()
    cameraManager.startPreview()
    loadPreviewMatch()
    binding.recordControls.imageViewFour.visibility = View.GONE
    return
  }

  /**
   * Pins the scoreboard to the parent's start, end and bottom and clears its top constraint, which
   * centres it horizontally at the bottom. Assigning layoutParams back is what makes the view lay
   * out again.
   */
  private fun alignScoreboardFull() {
    val scoreboard = this.binding.recordControls.scoreboardParent

    val layoutParams = scoreboard.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
    scoreboard.layoutParams = layoutParams
    return
  }

  /**
   * On Facebook the scoreboard keeps only its end anchor. The controls container then runs from
   * the parent's start to the scoreboard's start, so the two cannot overlap. The old startToEnd
   * and endToEnd are cleared first so they do not conflict with the new anchors.
   */
  private fun alignScoreboardForFacebook() {
    if (viewModel.match.platform.platform != StreamingPlatform.Facebook) {
      return
    }

    val scoreboard = this.binding.recordControls.scoreboardParent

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
    controlsContainerLayoutParams.endToStart = binding.recordControls.scoreboardParent.id
    controlsContainer.layoutParams = controlsContainerLayoutParams
    return
  }

  /**
   * Builds an in-memory ManualMatch with sample points for the sport, so the scoreboard shows
   * realistic content. Baseball gets period 1 and cricket gets a serving player and serve number,
   * because the scoreboard shows those fields for these sports.
   */
  private fun loadPreviewMatch() {
    val manualMatchEntity = viewModel.match.toManualMatchEntity()
    val manualMatch = ManualMatch()
    manualMatch.entity = manualMatchEntity
    manualMatch.points = createPreviewPointsFor(manualMatchEntity.sportType).toMutableList()
    if (manualMatchEntity.sportType == SportType.Baseball) {
      manualMatch.entity.currentPeriod = 1
    }
    if (manualMatchEntity.sportType == SportType.Cricket) {
      manualMatch.entity.servingPlayer = PlayerPosition.First
      manualMatch.entity.serveNumber = 1
    }

    // Both lateinit properties are set before the interface calls below, because reading them
    // earlier throws UninitializedPropertyAccessException.
    customization = manualMatchEntity.scoreboard

    layout = ScoreboardCustomizationLayout(
      scoreboard = binding.recordControls.scoreboardParent,
      streamLogotypesLayout = binding.recordControls.logotypeLayout,
      hideLogotypesImage = binding.recordControls.imageViewThree,
    )

    // Only BOTTOM_MIDDLE and BOTTOM_LEFT count as bottom placement. Any other position places the
    // logotypes as non-bottom.
    val isBottomPlacement =
      manualMatchEntity.scoreboard.position == ScoreboardPosition.BOTTOM_MIDDLE ||
        manualMatchEntity.scoreboard.position == ScoreboardPosition.BOTTOM_LEFT

    updateLogotypesPlacement(this, isBottomPlacement)
    binding.recordControls.scoreboardParent.updateFromMatch(manualMatch)
    applyScoreboardPlacement(this)
  }

  /**
   * Tapping a camera item calls cameraManager.switchCamera and re-tints every item. For example,
   * with three cameras and index 1 selected, item 1 turns blue and items 0 and 2 turn black.
   * imageView7 is hidden when there are zero or one cameras.
   */
  private fun setupCamerasAdapter() {
    val cameras = cameraManager.cameraList
    val adapter = CameraItemsAdapter(
      listener = cameraManager::switchCamera,
      data = cameras,
      onItemClick = { selectedItemIndex: Int, cameraItems: List<ImageView> ->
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
    this.binding.recordControllers.recyclerView.adapter = adapter
    this.binding.recordControllers.imageView7.visibility =
      if (cameras.size <= 1) View.GONE else View.VISIBLE
  }

  /**
   * take(1) means only the first tap closes the screen, so extra taps while finishing are ignored.
   * The subscription is disposed on DESTROY.
   */
  private fun finishOnClick() {
    RxView.clicks(this.binding.recordControllers.imageView)
      .take(1)
      .bindUntilEvent(this, ActivityEvent.DESTROY)
      .subscribe { finish() }
  }

  private fun showControls() {
    this.binding.recordControllers.layoutContainer.visibility = View.GONE
    this.binding.recordControllers.seekBarWrapper.visibility = View.VISIBLE
    this.binding.recordControllers.imageView2.visibility = View.VISIBLE
    this.binding.recordControllers.textView.visibility = View.VISIBLE
    this.binding.recordControllers.imageView5.visibility = View.VISIBLE
    this.binding.recordControllers.imageView6.visibility = View.VISIBLE
  }

  companion object {
    /**
     * NewManualMatch goes in as an extra under MATCH_KEY. The view model's match getter fails if
     * this key is missing, so this is the way to start the screen.
     */
    fun createIntent(context: Context, match: NewManualMatch): Intent {
      return Intent(context, StreamPreviewActivity::class.java)
        .putExtra(StreamPreviewViewModel.MATCH_KEY, match)
    }
  }

  /**
   * Readings arrive on a computation thread, so observeOn moves them to the main thread before any
   * view is touched.
   */
  private fun observeBatteryLevel() {
    viewModel.getStatusStream().bindUntilEvent(this, ActivityEvent.DESTROY)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { level ->
        updateBatteryIndicator(this, level)
      }
  }

  /**
   * Levels above 70 show three bars, 31 to 70 show two, and anything else, including 0 or
   * negative, shows one. For example, 71 gives three bars, 70 gives two and 30 gives one.
   */
  private fun updateBatteryIndicator(activity: StreamPreviewActivity, level: Int) {
    activity.binding.recordControllers.textView.text = "$level%"
    val res = when {
      level > 70 -> R.drawable.battery_3_bars
      level in 31..70 -> R.drawable.battery_2_bars
      else -> R.drawable.battery_1_bar
    }
    activity.binding.recordControllers.imageView2.setImageResource(res)
  }
}
