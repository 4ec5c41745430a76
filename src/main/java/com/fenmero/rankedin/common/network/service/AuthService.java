/*
 * Retrofit declarations for account endpoints: registration, email login, Facebook and Google
 * login, and logout, each returning an RxJava Single. The paths have no leading slash, so they
 * resolve under the base URL's path.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.generic.NetworkApiMessage;
import com.fenmero.rankedin.model.user.login.NetworkAuthToken;
import com.fenmero.rankedin.model.user.login.NetworkEmailLoginBody;
import com.fenmero.rankedin.model.user.login.NetworkFacebookLoginBody;
import com.fenmero.rankedin.model.user.login.NetworkGoogleLoginBody;
import com.fenmero.rankedin.model.user.registration.NetworkRegistrationBody;
import com.fenmero.rankedin.network.auth.Secured;

import io.reactivex.Single;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthService {

    @POST("auth/registration")
    Single<NetworkApiMessage> register(@Body NetworkRegistrationBody body);

    /**
     * The three login calls all emit NetworkAuthToken and differ only in path and body type.
     */
    @POST("auth/login")
    Single<NetworkAuthToken> loginWithEmail(@Body NetworkEmailLoginBody body);

    @POST("auth/login/facebook")
    Single<NetworkAuthToken> loginWithFacebook(@Body NetworkFacebookLoginBody token);

    @POST("auth/login/google")
    Single<NetworkAuthToken> loginWithGoogle(@Body NetworkGoogleLoginBody token);

    @Secured
    @POST("auth/logout/current")
    Single<Unit> logout();
}
