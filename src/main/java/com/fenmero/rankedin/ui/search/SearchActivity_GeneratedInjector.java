/*
 * Injection entry point that Hilt_SearchActivity.inject casts the activity component to in order
 * to fill a SearchActivity's fields.
 */
package com.fenmero.rankedin.ui.search;

public interface SearchActivity_GeneratedInjector {
  void inject(SearchActivity searchActivity);
}
