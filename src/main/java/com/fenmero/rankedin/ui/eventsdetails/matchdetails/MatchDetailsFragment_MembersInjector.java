/*
 * Static setter that writes the supplied PausedStreamsCache into the fragment's pausedStreamsCache
 * field for one instance.
 */
package com.fenmero.rankedin.ui.eventsdetails.matchdetails;

import com.fenmero.rankedin.app.PausedStreamsCache;

public abstract class MatchDetailsFragment_MembersInjector {
  public static void injectPausedStreamsCache(MatchDetailsFragment instance,
      PausedStreamsCache pausedStreamsCache) {
    instance.pausedStreamsCache = pausedStreamsCache;
  }
}
