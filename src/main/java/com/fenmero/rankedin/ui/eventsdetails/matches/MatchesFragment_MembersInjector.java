/*
 * Static setter that assigns the passed PausedStreamsCache to the fragment's pausedStreamsCache
 * field for a single instance.
 */
package com.fenmero.rankedin.ui.eventsdetails.matches;

import com.fenmero.rankedin.app.PausedStreamsCache;

public abstract class MatchesFragment_MembersInjector {
  public static void injectPausedStreamsCache(MatchesFragment instance,
      PausedStreamsCache pausedStreamsCache) {
    instance.pausedStreamsCache = pausedStreamsCache;
  }
}
