/*
 * Stream endpoints on host-root paths: post a timestamp, set a stream's state, fetch a stream, and
 * save one, with saveStream emitting an Integer from the server.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.rankedin.TimestampRequest;
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface StreamService {

    @POST("/api/v1/StreamTimestamps")
    Single<ResponseBody> postTimestamp(@Body TimestampRequest body);

    /**
     * The state goes as a bare int serialized as the whole request body.
     */
    @PUT("/api/v1/Streams/{id}/state")
    Single<ResponseBody> updateStreamState(@Path("id") int id, @Body int state);

    @GET("/api/v1/Streams/{id}")
    Single<RankedInStream> getStream(@Path("id") int id);

    @POST("/api/v1/Streams")
    Single<Integer> saveStream(@Body RankedInStream body);
}
