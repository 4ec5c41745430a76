/*
 * @Secured calls that list stream examples and post stream data; the post emits only Unit, so
 * callers learn just success or failure.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.streamexample.NetworkSendStreamDataBody;
import com.fenmero.rankedin.model.streamexample.NetworkStreamExample;
import com.fenmero.rankedin.network.auth.Secured;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StreamExamplesService {

    @Secured
    @GET("stream-examples")
    Single<List<NetworkStreamExample>> getStreamExamples();

    @Secured
    @POST("user/stream/create")
    Single<Unit> sendStreamData(@Body NetworkSendStreamDataBody body);
}
