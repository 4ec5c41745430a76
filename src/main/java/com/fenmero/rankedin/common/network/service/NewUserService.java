/*
 * RxJava calls on the current user, all marked @Secured: read, delete and two updates.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.user.NetworkUser;
import com.fenmero.rankedin.model.user.changeemail.NetworkChangeEmailBody;
import com.fenmero.rankedin.model.user.changepassword.NetworkChangePasswordBody;
import com.fenmero.rankedin.network.auth.Secured;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NewUserService {

    @Secured
    @GET("user/read")
    Single<NetworkUser> getUser();

    @Secured
    @POST("user/update")
    Single<NetworkUser> updatePassword(@Body NetworkChangePasswordBody updatePasswordBody);

    @Secured
    @POST("user/delete")
    Single<ResponseBody> deleteUser();

    /**
     * Shares the user/update path with updatePassword; only the body type differs, and both emit
     * the updated NetworkUser.
     */
    @Secured
    @POST("user/update")
    Single<NetworkUser> updateEmail(@Body NetworkChangeEmailBody request);
}
