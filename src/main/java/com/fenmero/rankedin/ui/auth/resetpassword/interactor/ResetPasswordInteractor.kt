/*
 * Requests a password reset for an email on the IO dispatcher and wraps the outcome in a Result:
 * the mapped server message on success, otherwise a failure.
 */
package com.fenmero.rankedin.ui.auth.resetpassword.interactor

import com.google.gson.Gson
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.ApiMessageMapper
import com.fenmero.rankedin.mapper.ResetPasswordBodyMapper
import com.fenmero.rankedin.model.generic.ApiMessage
import com.fenmero.rankedin.model.generic.NetworkApiMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPasswordInteractor(
    private val networkManager: NetworkManager,
    private val bodyMapper: ResetPasswordBodyMapper,
    private val apiMessageMapper: ApiMessageMapper,
    private val gson: Gson

) {

    suspend fun resetPassword(email: String): Result<ApiMessage> = withContext(Dispatchers.IO) {

        try {
            val response = networkManager.resetPassword(bodyMapper.toNetworkResetPasswordBody(email))
            if (response.isSuccessful) {
                // A missing body throws here and is returned as a failure by the catch below.
                val apiMessage = response.body()!!
                Result.success(apiMessageMapper.toApiMessage(apiMessage))
            } else {
                // Error responses carry the server message as JSON in the error body
                val message = gson.fromJson(
                    response.errorBody()?.string()?:"{}",
                    NetworkApiMessage::class.java
                )
                Result.failure(Throwable(message.message))
            }
        } catch (e: Exception) {
            // Covers network errors, JSON parsing errors and the missing-body case alike.
            Result.failure(e)
        }
    }
}
