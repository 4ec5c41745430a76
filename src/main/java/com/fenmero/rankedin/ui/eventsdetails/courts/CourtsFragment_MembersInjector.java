/*
 * Static setter that stores the given PausedStreamsCache in the fragment's pausedStreamsCache
 * field, one instance at a time.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts;

import com.fenmero.rankedin.app.PausedStreamsCache;

public abstract class CourtsFragment_MembersInjector {
  public static void injectPausedStreamsCache(CourtsFragment instance,
      PausedStreamsCache pausedStreamsCache) {
    instance.pausedStreamsCache = pausedStreamsCache;
  }
}
