/*
 * Event lookups: free-text search sent as the term query parameter, a string list for a numeric
 * type and id, and details keyed by a string code and id, all on paths relative to the base URL.
 */
package com.fenmero.rankedin.common.network.service;

import com.fenmero.rankedin.model.rankedin.Event;
import com.fenmero.rankedin.model.rankedin.EventDetails;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventService {

    @GET("Events")
    Single<List<Event>> searchEvents(@Query("term") String term);

    @GET("Events/{type}/{id}/logos")
    Single<ArrayList<String>> getEventLogos(@Path("type") int type, @Path("id") int id);

    @GET("Events/{code}/{id}")
    Single<EventDetails> getEventDetails(@Path("code") String code, @Path("id") String id);
}
