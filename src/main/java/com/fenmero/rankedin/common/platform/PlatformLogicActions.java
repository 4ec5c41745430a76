/*
 * Declares what each streaming-platform integration must supply: naming the StreamingPlatform it
 * serves, connecting to a channel, pushing and fetching broadcast status, turning a raw response
 * stream for an AsyncRequest into an Observable, and scheduling repeated updates. The Observables
 * are raw types, so callers get untyped items and must cast them.
 */
package com.fenmero.rankedin.common.platform;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.model.AppBroadcastStatus;
import com.fenmero.rankedin.model.AsyncRequest;
import com.fenmero.rankedin.model.StreamPlatformData;
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.Date;

public interface PlatformLogicActions {
    StreamingPlatform getStreamingPlatform();

    Observable connect(String channelId, String id, boolean runBroadcrastUpdate);

    Observable updateBroadcastStatus(AppBroadcastStatus appBroadcastStatus, StreamPlatformData platformData);

    /**
     * Both relays are BehaviorRelays, so a subscriber that joins later still gets the last String
     * pushed into each.
     */
    void publishCredentials(BehaviorRelay<String> updateBroadcastState, BehaviorRelay<String> currentBroadcastRelay, String clientIdField, String channelId);

    Observable parseResponse(InputStream inputStream, AsyncRequest<?> originalRequest);

    Observable fetchStreamStatus(StreamPlatformData platformData);

    void scheduleUpdate(Date updateStartDate, StreamPlatformData platformData, NetworkManager networkManager, int liveSyncInterval, int offsetInterval);
}
