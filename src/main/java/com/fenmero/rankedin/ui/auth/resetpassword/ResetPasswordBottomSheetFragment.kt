/*
 * Shows a bottom-sheet dialog that takes an email address and asks ResetPasswordViewModel to send
 * a password reset for it. onCreate applies the dialog style, onViewCreated binds the input
 * validators and the close icon, initViews wires the confirm button, and onStart expands the
 * sheet. A confirm click goes through only when every validated input passes; the view model's
 * callbacks then toggle the progress bar and button or show a success or error dialog. Click
 * subscriptions end at DESTROY_VIEW, and the validator map is emptied at the same point.
 */
package com.fenmero.rankedin.ui.auth.resetpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.FragmentResetPasswordBinding
import com.fenmero.rankedin.common.network.helpers.resolveThrowableMessage
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.validator.EmailValidator
import com.fenmero.rankedin.ui.validator.RequiredValidator
import com.fenmero.rankedin.ui.validator.Validator
import com.fenmero.rankedin.ui.validator.bindValidation
import com.fenmero.rankedin.ui.validator.isValidInput
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

@AndroidEntryPoint
class ResetPasswordBottomSheetFragment :
    Hilt_ResetPasswordBottomSheetFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {

    override val viewModel: ResetPasswordViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_reset_password

    /**
     * Assigned in bindInputValidators from onViewCreated; since it is lateinit, areInputsValid
     * must not run before that.
     */
    private lateinit var inputsWithValidators: Map<TextInputLayout, List<Validator>>

    override fun createBinding(): FragmentResetPasswordBinding =
        FragmentResetPasswordBinding.inflate(layoutInflater)

    override fun initViews() {
        // onLoading(true) shows the progress bar and disables the button so a second request can't
        // start; onLoading(false) reverses both.
        RxView.clicks(binding.confirmButton)
            .filter {
                // Clicks made while any input is invalid are dropped, so no request starts and no
                // keyboard or dialog change happens.
                areInputsValid()
            }
            .map { readEmail() }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .doOnNext {
                // Hidden on the main thread before each request is started.
                requireActivity().hideKeyboard()
            }
            .subscribe { email ->
                viewModel.resetPassword(
                    email = email,
                    onLoading = { shouldDisableUi ->
                        binding.progressBar.setVisible(shouldDisableUi)
                        binding.confirmButton.isEnabled = !shouldDisableUi
                    },
                    onSuccess = { showResetSuccessAlert() },
                    onError = { resetThrowable ->
                        requireActivity().showDialog(
                            resolveThrowableMessage(resetThrowable),
                        )
                    }
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStyle()
    }

    override fun onDestroyView() {
        // Drops the references to the destroyed view's layouts; on an empty map areInputsValid
        // returns true because all() of nothing is true.
        inputsWithValidators = emptyMap()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindInputValidators()
        bindDismissClick()
    }

    private fun applyStyle() {
        // DialogFragment reads its style when the dialog is created, so this call belongs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    private fun bindDismissClick() {
        RxView.clicks(binding.iconImage)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                // The close icon dismisses the sheet with no request made.
                dismiss()
            }
    }

    private fun bindInputValidators() {
        inputsWithValidators = mapOf(
            binding.loginInputLayout to listOf(
                RequiredValidator,
                EmailValidator
            )
        )
        // Every change in any input recomputes validity across all inputs, so the button is
        // enabled only when each one passes all of its validators.
        inputsWithValidators.forEach { (inputLayout, validators) ->
            disposables += inputLayout.bindValidation(
                validators = validators,
                onValidChanged = {
                    binding.confirmButton.isEnabled = areInputsValid()
                }
            )
        }
    }

    /**
     * Each layout is checked against its own validator list, and the result is true only if every
     * check passed.
     */
    private fun areInputsValid(): Boolean = inputsWithValidators.map { (inputLayout, validators) ->
        inputLayout.isValidInput(validators)
    }.all { isValid ->
        isValid
    }

    private fun readEmail(): String = binding.login.text.toString()

    private fun expandBottomSheet() {
        // BottomSheetBehavior.from throws if this parent view carries no BottomSheetBehavior.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Set on every start, so the sheet opens fully rather than at its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showResetSuccessAlert() {
        // The dialog's primary action closes the sheet after a successful reset.
        requireActivity().showDialog(
            textFromResource(R.string.message_password_reset_successful),
            primaryAction = { dismiss() }
        )
    }

    companion object {
        fun newInstance() = ResetPasswordBottomSheetFragment()
    }
}
