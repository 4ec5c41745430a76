/*
 * Fetches court stream-creation info by id; the leading slash resolves the path from the host
 * root, not the base URL's path.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.rankedin.stream.DefaultStreamCreationInfo;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CourtService {

    @GET("/api/v1/Court/{id}")
    Single<DefaultStreamCreationInfo> getCourt(@Path("id") int id);
}
