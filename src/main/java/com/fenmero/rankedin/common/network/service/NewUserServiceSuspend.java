/*
 * Suspending @Secured user calls: registerDevice returns Unit, so an HTTP error status is thrown,
 * while getCurrentUser wraps the user in Response, leaving the status check to the caller.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.user.NetworkUser;
import com.fenmero.rankedin.model.user.UserDevice;
import com.fenmero.rankedin.network.auth.Secured;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NewUserServiceSuspend {

    @Secured
    @POST("user/device")
    Object registerDevice(@Body UserDevice data, Continuation<? super Unit> continuation);

    @Secured
    @GET("user/read")
    Object getCurrentUser(Continuation<? super Response<NetworkUser>> continuation);
}
