/*
 * Suspending password reset; wrapping the result in Response means an HTTP error status is
 * returned for inspection instead of thrown.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.generic.NetworkApiMessage;
import com.fenmero.rankedin.model.user.resetpassword.NetworkResetPasswordBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthServiceSuspend {

    @POST("auth/password-reset")
    Object resetPassword(@Body NetworkResetPasswordBody body, Continuation<? super Response<NetworkApiMessage>> continuation);
}
