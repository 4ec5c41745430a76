/*
 * Fragment screen where the two sides of a manual match get names, colors and logos, with a scaled
 * scoreboard preview. User input flows from clicks and text changes into NewMatchPlayersViewModel,
 * and the view model's Rx streams flow back on the main thread to update views, open the
 * customization and stream preview activities, show dialogs, or start a logo pick through the host
 * activity's image picker. Every Rx subscription is bound to DESTROY_VIEW so none touches the
 * binding after the view is gone. Camera permission gates the customize action, and both
 * activity-result launchers are registered as fields so they exist before the fragment starts.
 */
package com.fenmero.rankedin.ui.newmanualmatch.players

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.text.InputFilter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.fenmero.R
import com.fenmero.databinding.FragmentNewMatchPlayersBinding
import com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper
import com.fenmero.rankedin.common.views.ColorPickerPopup
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.extensions.showColorPicker
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.model.PlayerColorViewShape
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsImagePicker
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity
import com.fenmero.rankedin.ui.trial.TrialExpiredDialog
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NewMatchPlayersFragment :
    Hilt_NewMatchPlayersFragment<NewMatchPlayersViewModel, FragmentNewMatchPlayersBinding>(FragmentNewMatchPlayersBinding::inflate) {

    /**
     * Injected by Hilt when the fragment attaches; in this class it is used only when last-match
     * data arrives, to manage persisted content URI grants for logos.
     */
    @Inject
    lateinit var contentProviderUriPermissionsHelper: ContentProviderUriPermissionsHelper

    private val layoutId = R.layout.fragment_new_match_players

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    override val viewModel: NewMatchPlayersViewModel by viewModels()

    /**
     * Registered at construction, as the activity result API requires registration before the
     * fragment reaches STARTED; the returned customization goes straight to the view model.
     */
    private val customizationLauncher = registerForActivityResult(
        ScoreboardCustomizationActivity.ResultContract()
    ) { customization ->
        viewModel.updateScoreboardCustomization(customization)
    }

    /**
     * Handles the camera permission result: a grant proceeds to customization, a denial shows one
     * of two confirm dialogs.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            viewModel.onCustomizeClicked()
        } else {
            // After a denial, true means the user can still be asked, so the dialog offers another
            // request; false usually means the user chose not to be asked again, so only the app
            // settings screen can change it.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                val activity = requireActivity()
                activity.showConfirmDialog(
                    AndroidTexts.formatResource(R.string.camera_permission_denied_message),
                    primaryAction = {
                        requestCameraPermission()
                    }
                )
            } else {
                val activity = requireActivity()
                activity.showConfirmDialog(
                    AndroidTexts.formatResource(R.string.settings_permission_request_message),
                    primaryAction = {
                        requireActivity().openAppSettings()
                    }
                )
            }
        }
    }

    /**
     * Requires this fragment to be hosted by NewMatchParentActivity and attached; any other host
     * makes the cast throw.
     */
    private val imagePicker: NewMatchDetailsImagePicker
        get() = (requireActivity() as NewMatchParentActivity).imagePicker

    /**
     * Maps the chosen size to a scale and a bottom padding in pixels; for example LARGE gives
     * scale 1.25 and 50 px of padding, while SMALL gives 0.75 and none.
     */
    private fun applyScoreboardSize(customization: ScoreboardCustomization) {
        val (scale, bottomPadding) = when (customization.size) {
            ScoreboardSize.SMALL -> 0.75f to 0
            ScoreboardSize.NORMAL -> 1f to 0
            ScoreboardSize.LARGE -> 1.25f to 50
        }
        binding.scoreboardView.setPadding(0, 0, 0, bottomPadding)
        binding.scoreboardView.scaleX = scale
        binding.scoreboardView.scaleY = scale
        // Pivot at the top-left corner so scaling grows or shrinks the preview toward the right
        // and bottom instead of around its centre.
        binding.scoreboardView.pivotX = 0f
        binding.scoreboardView.pivotY = 0f
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * If the permission is already held, customization starts at once; if the user was never asked
     * (rationale is false on first run) the system prompt is shown directly; otherwise an
     * explanation dialog comes first.
     */
    private fun pickLogotype() {
        if (hasCameraPermission()) {
            viewModel.onCustomizeClicked()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                val activity = requireActivity()
                activity.showConfirmDialog(
                    AndroidTexts.formatResource(R.string.camera_permission_denied_message),
                    primaryAction = {
                        requestCameraPermission()
                    }
                )
            } else {
                requestCameraPermission()
            }
        }
    }

    private fun requestCameraPermission() {
        // The logotype buttons are disabled while the permission request is launched
        setButtonsEnabled(false)
        permissionLauncher.launch(Manifest.permission.CAMERA)
        setButtonsEnabled(true)
    }

    /**
     * The four views listed here must match the four wired to pickLogotype in initViews.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        val views = listOf(
            binding.pointsToWinIcon,
            binding.pointsToWinText,
            binding.subIcon,
            binding.pointsText
        )

        views.forEach { view ->
            view.isEnabled = enabled
        }
    }

    /**
     * An empty string means no logo: the picker is cleared and its remove label hidden, but the
     * view model is only written for non-empty values and is not cleared here.
     */
    private fun updateLogotypes(firstLogo: String, secondLogo: String) {
        if (firstLogo != "") {
            binding.nameLogotypePicker.loadImage(firstLogo)
            binding.viewText.visibility = View.VISIBLE
            viewModel.setPlayerLogo(PlayerPosition.First, firstLogo)
        } else {
            binding.nameLogotypePicker.clearImage()
            binding.viewText.visibility = View.GONE
        }
        if (secondLogo != "") {
            binding.secondLogotypePicker.loadImage(secondLogo)
            binding.subText.visibility = View.VISIBLE
            viewModel.setPlayerLogo(PlayerPosition.Second, secondLogo)

        } else {
            binding.secondLogotypePicker.clearImage()
            binding.subText.visibility = View.GONE
        }
    }

    /**
     * Baseball and Cricket names are capped at 10 characters, every other sport at 20; the counter
     * only displays the limit while the LengthFilter enforces it.
     */
    private fun applyNameLengthLimit(type: SportType) {
        val maxLength = when (type) {
            SportType.Baseball, SportType.Cricket -> 10
            else -> 20
        }
        binding.nameInputLayout.counterMaxLength = maxLength
        binding.secondNameInputLayout.counterMaxLength = maxLength
        // Assigning a new array replaces any filters the input already had.
        binding.nameInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.secondNameInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Clears the picker image and hides its remove label for the given side, then clears the
     * stored logo in the view model for either side.
     */
    private fun removeLogotype(position: PlayerPosition) {
        if (position == PlayerPosition.First) {
            binding.nameLogotypePicker.clearImage()
            binding.viewText.visibility = View.GONE
        } else if (position == PlayerPosition.Second) {
            binding.secondLogotypePicker.clearImage()
            binding.subText.visibility = View.GONE
        }
        viewModel.clearPlayerLogo(position)
    }

    /**
     * A null URI or position, such as a cancelled pick, leaves everything unchanged; otherwise the
     * image is shown and the URI is stored as a string.
     */
    private fun setLogotype(uri: Uri?, position: PlayerPosition?) {
        uri ?: return
        position ?: return
        when (position) {
            PlayerPosition.First -> {
                binding.nameLogotypePicker.loadImage(uri)
                binding.viewText.visibility = View.VISIBLE
            }

            PlayerPosition.Second -> {
                binding.secondLogotypePicker.loadImage(uri)
                binding.subText.visibility = View.VISIBLE
            }
        }
        viewModel.setPlayerLogo(position, uri.toString())
    }

    /**
     * Wires user input to the view model; Rx subscriptions end at DESTROY_VIEW, while the plain
     * click listeners below live as long as their views.
     */
    override fun initViews() {
        with(binding) {
            RxView.clicks(submitFab)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { viewModel.onNextClicked() }

            // Clicks on the name fields fire even when observeUser has made them non-focusable, so
            // an unregistered user still reaches onTeamNameClicked.
            RxView.clicks(nameInput)
                .mergeWith(RxView.clicks(secondNameInput))
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { viewModel.onTeamNameClicked() }
            // textChanges emits the current text on subscription and again after every setText in
            // the observers, so programmatic names reach the view model too.
            RxTextView.textChanges(nameInput)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { viewModel.setFirstPlayerName(it.toString()) }

            RxTextView.textChanges(secondNameInput)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { viewModel.setSecondPlayerName(it.toString()) }

            // The popup is anchored to the tapped swatch and only reports the color; the swatch
            // itself is repainted when observeManualMatch emits.
            RxView.clicks(colorView)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    ColorPickerPopup(requireActivity(), PlayerColorViewShape.RoundedSquare)
                        .showColorPicker(colorView, {
                            viewModel.setFirstPlayerColor(it)
                        }, requireContext())
                }

            RxView.clicks(secondPlayerColorView)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    ColorPickerPopup(requireContext(), PlayerColorViewShape.RoundedSquare)
                        .showColorPicker(secondPlayerColorView, {
                            viewModel.setSecondPlayerColor(it)
                        }, requireContext())
                }

            // Any of these three views confirms the players.
            RxView.clicks(matchTypeIcon)
                .mergeWith(RxView.clicks(nameText))
                .mergeWith(RxView.clicks(viewIcon))
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    viewModel.onPlayersConfirmed()
                }

            // These four views all start the camera-permission check through pickLogotype, and
            // setButtonsEnabled toggles the same set.
            listOf(
                pointsToWinIcon,
                pointsToWinText,
                subIcon,
                pointsText
            ).forEach { view ->
                view.setOnClickListener {
                    pickLogotype()
                }
            }

            // The number passed here comes back as the picker result index, where 1 maps to the
            // first side and anything else to the second.
            RxView.clicks(nameLogotypePicker)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    viewModel.onPlayerCountChanged(1)
                }

            RxView.clicks(secondLogotypePicker)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    viewModel.onPlayerCountChanged(2)
                }

            // The labels shown beside a loaded logo act as remove buttons for that side.
            RxView.clicks(viewText)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    removeLogotype(PlayerPosition.First)
                }
            RxView.clicks(subText)
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    removeLogotype(PlayerPosition.Second)
                }
        }
    }

    /**
     * Each stream is moved to the main thread because its handler changes views or starts
     * activities.
     */
    override fun setUpObservers() {
        with(viewModel) {
            observePlayersValid()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { isValid ->
                    binding.submitFab.isEnabled = isValid
                }

            observeManualMatch()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { manualMatch ->
                    binding.scoreboardView.updateFromMatch(manualMatch)
                    // Size is reapplied on every match emission, so a new customization takes
                    // effect whenever the view model emits a new match.
                    applyScoreboardSize(manualMatch.entity.scoreboard)
                    binding.colorView.setColor(manualMatch.entity.firstPlayer.color)
                    binding.secondPlayerColorView.setColor(manualMatch.entity.secondPlayer.color)
                }
            // An error is logged and ends this stream, after which no further customization
            // requests are launched.
            observeScoreboardCustomizationArgs()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe({ customization ->
                    customizationLauncher.launch(customization)
                }, {
                    Timber.e(it)
                })

            observeMatchSaved()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    // A saved match opens the trial-expired dialog.
                    TrialExpiredDialog.show(requireContext())
                }

            observeUser()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { isRegistered ->
                    binding.viewIcon.isVisible = !isRegistered
                    binding.pointsToWinEndIcon.isVisible = !isRegistered
                    // Unregistered users cannot type names: the fields lose focus, and a lock icon
                    // is drawn at their end.
                    binding.nameInput.isFocusable = isRegistered
                    binding.secondNameInput.isFocusable = isRegistered
                    val icon = if (!isRegistered) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_scoreboard_locked)
                    } else null
                    binding.nameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    binding.secondNameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    // Default names are set on every emission and flow to the view model through
                    // the textChanges subscriptions; registered users then request last-match
                    // data, whose emission below overwrites these defaults.
                    binding.nameInput.setText(getString(R.string.team))
                    binding.secondNameInput.setText(getString(R.string.away))
                    if (isRegistered) viewModel.getLastMatchData()
                }

            observeLastMatchPlayers()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { data ->
                    binding.nameInput.setText(data.firstPlayer.name)
                    viewModel.setFirstPlayerName(data.firstPlayer.name)
                    viewModel.setFirstPlayerColor(data.firstPlayer.color)
                    binding.secondNameInput.setText(data.secondPlayer.name)
                    viewModel.setSecondPlayerName(data.secondPlayer.name)
                    viewModel.setSecondPlayerColor(data.secondPlayer.color)
                    // Releases the grants held through the helper before granting each non-blank
                    // logo URI again, so the images loaded next can still be read.
                    with(contentProviderUriPermissionsHelper) {
                        releaseAllPersistableUriPermissions()
                        if (data.firstPlayer.logotype.isNotBlank()) {
                            grantPersistableUriPermission(data.firstPlayer.logotype.toUri())
                        }
                        if (data.secondPlayer.logotype.isNotBlank()) {
                            grantPersistableUriPermission(data.secondPlayer.logotype.toUri())
                        }
                    }
                    // Logos are loaded only after the grants above, and the saved customization is
                    // passed on last.
                    updateLogotypes(data.firstPlayer.logotype, data.secondPlayer.logotype)
                    viewModel.updateScoreboardCustomization(data.scoreboard)
                }

            observeNewMatch()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { match ->
                    startActivity(
                        StreamPreviewActivity.createIntent(
                            requireContext(),
                            match
                        )
                    )
                }

            observeSportChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { sportType ->
                    applyNameLengthLimit(sportType)
                }

            // Each count triggers a logo pick in the parent activity; the result's index decides
            // which side receives the URI.
            observePlayerCountChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@NewMatchPlayersFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { count ->
                    imagePicker.pickLogotype(Optional.Some(count)) { pickerResult ->
                        val position =
                            if (pickerResult.index == 1) PlayerPosition.First else PlayerPosition.Second
                        setLogotype(pickerResult.uri, position)
                    }
                }
        }
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the view model.
         */
        fun newInstance() = NewMatchPlayersFragment()
    }
}
