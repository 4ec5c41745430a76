/*
 * Suspending calls that fetch a broadcaster's stream key and patch channel details, both
 * identified by the broadcaster_id query parameter.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.common.platform.twitch.model.TwitchChannel;
import com.fenmero.rankedin.common.platform.twitch.model.TwitchStreamKeyResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

public interface TwitchHelixApiService {

    @GET("streams/key")
    Object getStreamKey(@Query("broadcaster_id") String broadcasterId, Continuation<? super TwitchStreamKeyResponse> continuation);

    /**
     * Returns Response, so a failed update shows up as a status code, whereas getStreamKey returns
     * its body type directly and throws on an error status.
     */
    @PATCH("channels")
    Object updateChannel(@Query("broadcaster_id") String broadcasterId, @Body TwitchChannel twitchChannel, Continuation<? super Response<ResponseBody>> continuation);
}
