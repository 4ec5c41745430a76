/*
 * Contract the activity component is cast to for injecting ManualMatchListActivity.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist;

public interface ManualMatchListActivity_GeneratedInjector {
  void inject(ManualMatchListActivity manualMatchListActivity);
}
