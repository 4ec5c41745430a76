/*
 * A bottom-sheet form for changing the password. Three password fields are checked as the user
 * types, and a tap on submit becomes a ChangePasswordModel that is handed to the view model. The
 * view model's loading, success and error streams then drive the progress bar, a confirmation
 * dialog that closes the sheet, and per-field server errors plus an alert. bindValidators fills
 * inputsWithValidators in onViewCreated and onDestroyView empties it. Every Rx subscription here
 * ends at DESTROY_VIEW.
 */
package com.fenmero.rankedin.ui.menu.changepassword

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.FragmentChangePasswordBinding
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.common.network.helpers.resolveFieldErrors
import com.fenmero.rankedin.extensions.getEditTextOrThrow
import com.fenmero.rankedin.model.user.changepassword.ChangePasswordModel
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showAlertDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.validator.InputValidator
import com.fenmero.rankedin.ui.validator.bindValidation
import com.fenmero.rankedin.ui.validator.defaultValidators
import com.fenmero.rankedin.ui.validator.isValidInput
import com.fenmero.rankedin.ui.validator.showTextError
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class ChangePasswordBottomSheetFragment :
    Hilt_ChangePasswordBottomSheetFragment<ChangePasswordViewModel, FragmentChangePasswordBinding>() {

    override val viewModel: ChangePasswordViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_change_password
    /**
     * Maps each field layout to its validators. It is read by allInputsValid on every validation
     * callback and on every submit tap, and stays uninitialised until bindValidators runs.
     */
    private lateinit var inputsWithValidators: Map<TextInputLayout, List<InputValidator>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStyle()
    }

    override fun onDestroyView() {
        // Drops the references to the destroyed view's layouts. With an empty map, allInputsValid
        // returns true, because all() on an empty list is true.
        inputsWithValidators = mapOf()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart so that requireView() is available, and forces the sheet fully open
        // instead of leaving it at its collapsed height.
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindValidators()
        bindCloseButton()
    }

    override fun createBinding(): FragmentChangePasswordBinding =
        FragmentChangePasswordBinding.inflate(layoutInflater)

    override fun initViews() {
        // Validity is checked again at tap time, even though the button is also disabled, and the
        // model reads the field text as it is at that moment. The Disposable returned by
        // changePassword is not kept.
        RxView.clicks(binding.submitButton)
            .filter { allInputsValid() }
            .map { createModel() }
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { viewModel.changePassword(it) }
    }

    override fun setUpObservers() {
        with(viewModel) {
            observeLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@ChangePasswordBottomSheetFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                    if (it) {
                        // The keyboard is hidden only when loading switches on. A false value just
                        // hides the progress bar.
                        requireActivity().hideKeyboard()
                    }
                }

            observeSuccess()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@ChangePasswordBottomSheetFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe { showConfirmDialog() }

            observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this@ChangePasswordBottomSheetFragment, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    Timber.e(it)
                    // Field-level messages go under the matching inputs first, and the general
                    // message is then shown as an alert on top of them.
                    showServerErrors(it.resolveFieldErrors())
                    requireActivity().showAlertDialog(
                        R.string.app_name.textFromResource(),
                        it.resolveErrorMessage()
                    )
                }
        }
    }

    private fun applyStyle() {
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetFragmentAnimation)
    }

    private fun bindCloseButton() {
        RxView.clicks(binding.iconImage)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { dismiss() }
    }

    private fun bindValidators() {
        inputsWithValidators = mapOf(
            binding.currentPasswordLayout to defaultValidators,
            binding.newPasswordLayout to defaultValidators,
            binding.confirmPasswordLayout to defaultValidators
        )
        // One drawable instance is shared as the success marker by all three fields. getDrawable
        // may return null, in which case no icon shows.
        val successIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_icon)

        // Each field's validation callback puts the success icon at the end of its own EditText
        // and recomputes the button state across all fields. So valid text in one field enables
        // submit only if the other two are valid as well. The subscriptions are collected in
        // disposables.
        inputsWithValidators.forEach { entry ->
            disposables += entry.key.bindValidation(entry.value) { isValid ->
                entry.key.getEditTextOrThrow()
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        if (!isValid) null else successIcon,
                        null
                    )
                binding.submitButton.isEnabled = allInputsValid()
            }
        }
    }

    private fun showConfirmDialog() = requireActivity().showAlertDialog(
        R.string.app_name.textFromResource(),
        R.string.password_changed_success.textFromResource(),
        doOnDialogDismiss = { dismiss() }
    )

    /**
     * Passes the server text to showTextError. When that returns false, every compound drawable on
     * the EditText is removed, including any success icon.
     */
    private fun TextInputLayout.clearErrorIcon(errorText: String?) {
        if (!showTextError(errorText)) getEditTextOrThrow().setCompoundDrawables(
            null, null, null, null
        )
    }

    /**
     * Looks errors up by the server's field names. A missing key passes null, for example when
     * only "new_password" fails the other two layouts get null.
     */
    private fun showServerErrors(errors: Map<String, String>) = with(binding) {
        currentPasswordLayout.clearErrorIcon(errors["current_password"])
        newPasswordLayout.clearErrorIcon(errors["new_password"])
        confirmPasswordLayout.clearErrorIcon(errors["new_password_confirmation"])
    }

    /**
     * Calls isValidInput on every field before combining the results, with no short-circuit.
     */
    private fun allInputsValid() = inputsWithValidators.map { it.key.isValidInput(it.value) }.all { it }

    private fun expandSheet() {
        val bottomSheet = requireView().parent as View
        BottomSheetBehavior.from(bottomSheet)
            .apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    /**
     * The arguments go in the order current, new, confirmation, taken straight from the input
     * text.
     */
    private fun createModel() = with(binding) {
        ChangePasswordModel(
            currentPasswordInput.text.toString(),
            newPasswordInput.text.toString(),
            confirmPasswordInput.text.toString()
        )
    }

    companion object {
        fun newInstance() = ChangePasswordBottomSheetFragment()
    }
}
