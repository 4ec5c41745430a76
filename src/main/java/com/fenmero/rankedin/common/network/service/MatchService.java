/*
 * Fetches match stream-creation info by id, the same result type CourtService emits.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.rankedin.stream.DefaultStreamCreationInfo;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MatchService {

    @GET("match/{id}")
    Single<DefaultStreamCreationInfo> getMatch(@Path("id") int id);
}
