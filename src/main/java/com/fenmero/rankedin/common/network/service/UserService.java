/*
 * Creates a user and updates a user's accounts on host-root paths; both emit the raw ResponseBody.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.rankedin.stream.NewUser;
import com.fenmero.rankedin.model.rankedin.stream.UserAccounts;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService {

    @POST("/api/v1/Users")
    Single<ResponseBody> createUser(@Body NewUser body);

    /**
     * The userId path value is a String here, unlike the int ids taken by the other services.
     */
    @PUT("/api/v1/Users/{userId}")
    Single<ResponseBody> updateUser(@Path("userId") String userId, @Body UserAccounts body);
}
