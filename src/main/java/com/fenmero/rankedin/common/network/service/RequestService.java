/*
 * Posts an access request to a host-root path and emits the raw, unparsed ResponseBody.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.rankedin.RequestAccess;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestService {

    @POST("/api/v1/UserRequests")
    Single<ResponseBody> requestAccess(@Body RequestAccess accessRequest);
}
