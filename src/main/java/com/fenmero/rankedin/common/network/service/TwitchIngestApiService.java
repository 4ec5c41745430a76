/*
 * Suspending fetch of the ingest list; the body type is returned directly, so an HTTP error status
 * is thrown as HttpException.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.common.platform.twitch.model.TwitchHostsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface TwitchIngestApiService {

    @GET("ingests")
    Object getIngests(Continuation<? super TwitchHostsResponse> continuation);
}
