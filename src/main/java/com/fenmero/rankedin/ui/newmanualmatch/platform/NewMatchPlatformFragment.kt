/*
 * Lets the user pick a streaming platform for a new match and choose whether to save the video on
 * the phone. Each choice goes to the view model, and the highlighted state is redrawn only from
 * what the view model emits back. Platform buttons check connectivity first. A button sends its
 * platform, or Optional.None when it is already selected, to setPlatform. The save toggle runs a
 * storage-permission flow: requestStoragePermission launches the system request and waits on
 * permissionResults, which the launcher callback feeds. Observers are disposed at DESTROY_VIEW.
 */
package com.fenmero.rankedin.ui.newmanualmatch.platform

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.FragmentNewMatchPlatformBinding
import com.fenmero.rankedin.extensions.isNetworkAvailable
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.trial.TrialExpiredDialog
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class NewMatchPlatformFragment :
	Hilt_NewMatchPlatformFragment<NewMatchPlatformViewModel, FragmentNewMatchPlatformBinding>(FragmentNewMatchPlatformBinding::inflate) {

	companion object {
		fun newInstance(): NewMatchPlatformFragment {
			return NewMatchPlatformFragment()
		}
	}

	/**
	 * Carries each launcher result to requestStoragePermission; as a PublishSubject it drops
	 * values emitted while nothing is subscribed.
	 */
	private val permissionResults = PublishSubject.create<Boolean>()

	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { granted ->
		if (granted) {
			permissionResults.onNext(true)
		} else {
			// After a denial with no rationale to show, the system prompt will not appear again,
			// so the user is pointed to app settings instead.
			if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				requireActivity().showDialog(
					AndroidTexts.formatResource(R.string.enable_storage_permission_in_settings),
					primaryAction = { requireActivity().openAppSettings() }
				)
			}
			permissionResults.onNext(false)
		}
	}

	private val layoutId: Int = R.layout.fragment_new_match_platform

	override val viewModel: NewMatchPlatformViewModel by viewModels()

	override fun initViews() {
		RxView.clicks(binding.button).subscribe { viewModel.notifyNextClicked() }

		bindPlatformClicks()
		bindStreamToggle()
	}

	override fun setUpObservers() {
		viewModel.platformEnabledObservable
			.observeOn(AndroidSchedulers.mainThread())
			.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
			.subscribe { isEnabled ->
				binding.button.isEnabled = isEnabled
			}

		viewModel.saveVideoObservable
			.observeOn(AndroidSchedulers.mainThread())
			.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
			.subscribe { platform ->
				with(binding) {
					// Every selection is cleared first, so at most one target shows as selected; a
					// value whose valueOrNull is null falls to else and leaves all cleared.
					imageButton1.isSelected = false
					imageButton4.isSelected = false
					imageButton3.isSelected = false
					imageButton2.isSelected = false
					updateRtmpPremiumState(false)

					when (platform.valueOrNull) {
						StreamingPlatform.Facebook -> {
							imageButton1.isSelected = true
						}
						StreamingPlatform.Rtmp -> {
							imageButton2.isSelected = true
						}
						StreamingPlatform.Twitch -> {
							imageButton3.isSelected = true
						}
						StreamingPlatform.Youtube -> {
							imageButton4.isSelected = true
						}
						// StreamingPlatform.None is shown through relativeLayout and textView3
						// rather than an image button.
						StreamingPlatform.None -> {
							updateRtmpPremiumState(true)
						}
						else -> {}
					}
				}
			}

		viewModel.userStorageObservable
			.observeOn(AndroidSchedulers.mainThread())
			.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
			.subscribe { storageAvailable ->
				with(binding) {
					// These two images are visible only while storage is reported unavailable.
					imageView1.isVisible = !storageAvailable
					imageView2.isVisible = !storageAvailable
				}
			}

		viewModel.platformUpdates
			.observeOn(AndroidSchedulers.mainThread())
			.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
			.subscribe {
				// The emitted value is ignored; every emission shows the trial-expired dialog.
				TrialExpiredDialog.show(requireContext())
			}
	}

	/**
	 * Emits whether writing to external storage is allowed. On Q and later, or when already
	 * granted, it emits true at once. Otherwise the result arrives only from the launcher
	 * callback, and take(1) completes after that single value.
	 */
	private fun requestStoragePermission(): Observable<Boolean> {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			return Observable.just(true)
		}
		if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
			PackageManager.PERMISSION_GRANTED
		) {
			return Observable.just(true)
		}
		// When a rationale is due, the request is launched only from the dialog's primary action.
		return if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			requireActivity().showDialog(
				AndroidTexts.formatResource(R.string.storage_permission_is_required_if_video_is_saved_on_phone),
				primaryAction = { permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }
			)
			permissionResults.take(1)
		} else {
			permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
			permissionResults.take(1)
		}
	}

	/**
	 * True highlights the no-stream option; false restores its default colour and selection.
	 */
	private fun updateRtmpPremiumState(isSelected: Boolean) {
		with(binding) {
			if (isSelected) {
				textView3.setTextColor(requireContext().getColor(R.color.primaryAction))
				relativeLayout.isSelected = true
			} else {
				textView3.setTextColor(requireContext().getColor(R.color.primaryTextColor))
				relativeLayout.isSelected = false
			}
		}
	}

	/**
	 * Shows the offline dialog and returns false, so the click handlers stop before calling
	 * setPlatform.
	 */
	private fun hasConnectivity(): Boolean {
		val isOnline = requireContext().isNetworkAvailable()
		if (!isOnline) {
			requireActivity().showDialog(
				title = textFromResource(R.string.no_internet_connection),
				message = textFromResource(R.string.connect_to_internet_for_livestreaming)
			)
		}
		return isOnline
	}

	private fun bindPlatformClicks() {
		with(binding) {
			RxView.clicks(imageButton4).subscribe {
				if (!hasConnectivity()) {
					return@subscribe
				}
				// Tapping the selected button sends Optional.None to deselect; the highlight
				// itself changes later, from saveVideoObservable.
				viewModel.setPlatform(
					if (imageButton4.isSelected) {
						Optional.None
					} else {
						Optional.Some(StreamingPlatform.Youtube)
					}
				)
				// Unlocks the save toggle, which choosing the no-stream option locks.
				binding.toggleSwitch.isClickable = true
			}
			RxView.clicks(imageButton1).subscribe {
				if (!hasConnectivity()) {
					return@subscribe
				}
				viewModel.setPlatform(
					if (imageButton1.isSelected) {
						Optional.None
					} else {
						Optional.Some(StreamingPlatform.Facebook)
					}
				)
				binding.toggleSwitch.isClickable = true
			}
			RxView.clicks(imageButton3).subscribe {
				if (!hasConnectivity()) {
					return@subscribe
				}
				viewModel.setPlatform(
					if (imageButton3.isSelected) {
						Optional.None
					} else {
						Optional.Some(StreamingPlatform.Twitch)
					}
				)
				binding.toggleSwitch.isClickable = true
			}
			RxView.clicks(imageButton2).subscribe {
				if (!hasConnectivity()) {
					return@subscribe
				}
				viewModel.setPlatform(
					if (imageButton2.isSelected) {
						Optional.None
					} else {
						Optional.Some(StreamingPlatform.Rtmp)
					}
				)
				binding.toggleSwitch.isClickable = true
			}
			// Unlike the other targets, this one has no connectivity check. performClick runs
			// synchronously, so bindStreamToggle's filter still sees the old relativeLayout state.
			// On selecting, the filter lets the click through and the permission flow runs. On
			// deselecting, the click is dropped and the switch only flips visually.
			RxView.clicks(relativeLayout).subscribe {
				viewModel.setPlatform(
					if (relativeLayout.isSelected) {
						if (binding.toggleSwitch.isChecked) {
							binding.toggleSwitch.performClick()
							binding.toggleSwitch.isClickable = true
						}
						Optional.None
					} else {
						if (!binding.toggleSwitch.isChecked) {
							binding.toggleSwitch.performClick()
						}
						binding.toggleSwitch.isClickable = false
						Optional.Some(StreamingPlatform.None)
					}
				)
			}
		}
	}

	/**
	 * A click has already flipped the switch, so map reads the requested state and the first
	 * doOnNext reverts it. The switch then shows the final result only. For example, on API 28
	 * without permission, turning it on reverts to off and launches the request. A grant sets it
	 * on and calls setSaveVideo(true); a denial leaves it off with setSaveVideo(false). Turning it
	 * off emits false directly.
	 */
	private fun bindStreamToggle() {
		with(binding) {
			RxView.clicks(toggleSwitch)
				.bindUntilEvent(this@NewMatchPlatformFragment, FragmentEvent.DESTROY_VIEW)
				.map { toggleSwitch.isChecked }
				.filter { !relativeLayout.isSelected }
				.doOnNext { toggleSwitch.isChecked = !it }
				.flatMap { checked ->
					if (checked) {
						requestStoragePermission()
					} else {
						Observable.just(false)
					}
				}
				.doOnNext { granted ->
					toggleSwitch.isChecked = granted
				}
				.subscribe { checked ->
					viewModel.setSaveVideo(checked)
				}
		}
	}
}
