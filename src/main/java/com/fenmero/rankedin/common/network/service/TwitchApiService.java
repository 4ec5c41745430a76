/*
 * Suspending token validation; the Response wrapper lets callers read the status code instead of
 * catching an HttpException.
 */
package com.fenmero.rankedin.common.network.service;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;

public interface TwitchApiService {

    @GET("oauth2/validate")
    Object validateToken(Continuation<? super Response<ResponseBody>> continuation);
}
