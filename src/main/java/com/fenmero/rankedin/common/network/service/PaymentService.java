/*
 * Suspending @Secured subscription calls: registerPurchase posts the purchase body, and
 * getRegisterError fetches a NetworkApiMessage.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.generic.NetworkApiMessage;
import com.fenmero.rankedin.model.payment.NetworkValidatePurchaseBody;
import com.fenmero.rankedin.network.auth.Secured;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentService {

    @Secured
    @POST("subscription/google-play/register")
    Object registerPurchase(@Body NetworkValidatePurchaseBody body, Continuation<? super Response<NetworkApiMessage>> continuation);

    /**
     * Both calls return Response, so a non-success status comes back as a value for the caller to
     * check rather than as an exception.
     */
    @Secured
    @GET("subscription/google-play/register-error")
    Object getRegisterError(Continuation<? super Response<NetworkApiMessage>> continuation);
}
