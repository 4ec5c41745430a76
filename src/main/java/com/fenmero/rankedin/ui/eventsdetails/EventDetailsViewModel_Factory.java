/*
 * Builds an EventDetailsViewModel through a static newInstance that passes the network manager,
 * request service and paused-streams cache straight to the constructor, so no factory instance is
 * needed.
 */
package com.fenmero.rankedin.ui.eventsdetails;

import com.fenmero.rankedin.app.PausedStreamsCache;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.network.service.RequestService;

import dagger.internal.Provider;

public abstract class EventDetailsViewModel_Factory implements Provider {
  public static EventDetailsViewModel newInstance(NetworkManager networkManager,
      RequestService requestService, PausedStreamsCache pausedStreamsCache) {
    return new EventDetailsViewModel(networkManager, requestService, pausedStreamsCache);
  }
}
