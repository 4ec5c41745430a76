/*
 * Assigns the given cache directly to a CourtDetailsFragment's pausedStreamsCache field, without
 * any null check.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails;

import com.fenmero.rankedin.app.PausedStreamsCache;

public abstract class CourtDetailsFragment_MembersInjector {
  public static void injectCache(CourtDetailsFragment instance, PausedStreamsCache cache) {
    instance.pausedStreamsCache = cache;
  }
}
