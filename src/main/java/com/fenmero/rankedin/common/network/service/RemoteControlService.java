/*
 * Creates or joins a remote-control session; both calls post the same request type and emit a
 * RemoteControl.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.remotecontrol.backend.RemoteControl;
import com.fenmero.rankedin.model.remotecontrol.backend.RemoteControlRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RemoteControlService {

    @POST("stream/create")
    Single<RemoteControl> createStream(@Body RemoteControlRequest remoteControlRequest);

    /**
     * The join token travels in the URL path while the request object goes in the body.
     */
    @POST("stream/join/{token}")
    Single<RemoteControl> joinStream(
            @Path("token") String token,
            @Body RemoteControlRequest remoteControl
    );
}
