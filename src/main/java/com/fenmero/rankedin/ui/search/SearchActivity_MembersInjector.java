/*
 * Writes the given EventAdapter straight into a SearchActivity's myEventAdapter field, which must
 * therefore be visible from this package.
 */
package com.fenmero.rankedin.ui.search;

import com.fenmero.rankedin.ui.search.eventlist.EventAdapter;

public abstract class SearchActivity_MembersInjector {
  public static void injectEventAdapter(SearchActivity instance, EventAdapter eventAdapter) {
    instance.myEventAdapter = eventAdapter;
  }
}
