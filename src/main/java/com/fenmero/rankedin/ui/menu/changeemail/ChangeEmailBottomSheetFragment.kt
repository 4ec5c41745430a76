/*
 * Bottom sheet that lets the user enter a new email address and passes it to
 * ChangeEmailViewModel.changeEmail once the confirm field passes its validators. The view model's
 * streams drive the screen: the current-email stream fills emailLayout, the progress stream
 * toggles the progress bar, the reset stream opens a confirmation dialog that closes the sheet,
 * and the error stream marks the field and shows an error dialog. Every subscription is bound to
 * DESTROY_VIEW, and inputsWithValidators is filled in onViewCreated and emptied in onDestroyView,
 * so validation state lasts only as long as the view.
 */
package com.fenmero.rankedin.ui.menu.changeemail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.FragmentChangeEmailBinding
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.common.network.helpers.resolveFieldErrors
import com.fenmero.rankedin.extensions.setText
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.validator.EmailValidator
import com.fenmero.rankedin.ui.validator.RequiredValidator
import com.fenmero.rankedin.ui.validator.Validator
import com.fenmero.rankedin.ui.validator.bindValidation
import com.fenmero.rankedin.ui.validator.isValidInput
import com.fenmero.rankedin.ui.validator.showTextError
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

@AndroidEntryPoint
class ChangeEmailBottomSheetFragment : Hilt_ChangeEmailBottomSheetFragment<ChangeEmailViewModel, FragmentChangeEmailBinding>() {

    override val viewModel: ChangeEmailViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_change_email

    /**
     * Maps each validated input layout to its validators. isFormValid runs over this map, so
     * setupValidators must assign it before any submit click is checked.
     */
    private lateinit var inputsWithValidators: Map<TextInputLayout, List<Validator>>

    override fun initViews() {
        // Clicks that fail validation are dropped here, so only text that passed every validator
        // reaches changeEmail.
        RxView.clicks(binding.submitButton)
            .filter { isFormValid() }
            .map { getEmailText() }
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { viewModel.changeEmail(it) }
    }

    override fun setUpObservers() {
        with(viewModel) {
            getCurrentEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@ChangeEmailBottomSheetFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { binding.emailLayout.setText(it) }
            getSuccessEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@ChangeEmailBottomSheetFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    // While the request runs, true shows the bar and hides the keyboard; false
                    // hides the bar again.
                    binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                    if (it) requireActivity().hideKeyboard()
                }
            getResetEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@ChangeEmailBottomSheetFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { showConfirmDialog() }
            getErrorEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@ChangeEmailBottomSheetFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    Timber.e(it)
                    // Server field errors under the key "email" go to the confirm field, and the
                    // full message is also shown in a dialog.
                    showEmailError(it.resolveFieldErrors())
                    requireActivity().showDialog(
                        textFromResource(R.string.errorDialog_title),
                        it.resolveErrorMessage()
                    )
                }
        }
    }

    override fun createBinding() = FragmentChangeEmailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before the dialog is created, which is why this runs in
        // onCreate.
        applyDialogStyle()
    }

    private fun applyDialogStyle() {
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupValidators()
        bindSubmitClick()
    }

    override fun onDestroyView() {
        // With an empty map, isFormValid returns true, because all over no inputs holds. Emptying
        // it also drops references to the destroyed view's layouts.
        inputsWithValidators = mapOf()
        super.onDestroyView()
    }

    private fun bindSubmitClick() {
        // Tapping iconImage closes the sheet without submitting.
        RxView.clicks(binding.iconImage)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { dismiss() }
    }

    private fun setupValidators() =
        mapOf(
            binding.confirmLayout to listOf(RequiredValidator, EmailValidator)
        ).also { mapped ->
            inputsWithValidators = mapped
            mapped.forEach {
                // Each change to an input reruns isFormValid over all inputs. With confirmLayout
                // as the only entry, the button is enabled only while it passes both
                // RequiredValidator and EmailValidator.
                disposables += it.key.bindValidation(it.value) {
                    binding.submitButton.isEnabled = isFormValid()
                }
            }
        }

    private fun showConfirmDialog() =
        requireActivity().showDialog(
            textFromResource(R.string.errorDialog_title),
            textFromResource(R.string.changeEmail_confirm)
        ) { dismiss() }

    private fun showEmailError(errors: Map<String, String>) {
        binding.confirmLayout.showTextError(errors["email"])
    }

    // Every input is checked, so each one gets its validation state updated
    private fun isFormValid(): Boolean = inputsWithValidators.map {
        it.key.isValidInput(it.value)
    }.all { it }

    private fun expandBottomSheet() {
        // The fragment's view sits inside the sheet container, and the behavior is looked up on
        // that parent. BottomSheetBehavior.from throws if the parent has no such behavior.
        val parentView = requireView().parent as View
        val dialogBehavior = BottomSheetBehavior.from(parentView)
        dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the view is attached to the dialog's sheet, so the sheet
        // opens fully expanded instead of at its peek height.
        expandBottomSheet()
    }

    /**
     * Reads confirmInput, not emailLayout, which only displays the stored address.
     */
    private fun getEmailText() = binding.confirmInput.text.toString()

    companion object {
        fun newInstance() = ChangeEmailBottomSheetFragment()
    }
}
