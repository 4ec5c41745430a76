/*
 * Runs the reset request through the interactor in viewModelScope and reports back through the
 * caller's callbacks: loading true, then the ApiMessage on success or the Throwable on failure,
 * then loading false.
 */
package com.fenmero.rankedin.ui.auth.resetpassword

import androidx.lifecycle.viewModelScope
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.model.generic.ApiMessage
import com.fenmero.rankedin.ui.auth.resetpassword.interactor.ResetPasswordInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val interactor: ResetPasswordInteractor
) : BaseViewModel() {

    fun resetPassword(
        email: String,
        onLoading: (Boolean) -> Unit,
        onSuccess: (ApiMessage) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The coroutine is cancelled with the view model's scope.
        viewModelScope.launch {
            onLoading(true)
            val result = interactor.resetPassword(email)
            if (result.isSuccess) {
                // The !! calls rely on a successful Result holding a value and a failed one
                // holding an exception.
                onSuccess(result.getOrNull()!!)
            } else {
                onError(result.exceptionOrNull()!!)
            }
            onLoading(false)
        }
    }
}
