/*
 * Posts a feedback request to a host-root path and emits the Integer the server returns.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.feedback.FeedbackRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackService {

    @POST("/api/v1/Feedback")
    Single<Integer> sendFeedback(@Body FeedbackRequest body);
}
