/*
 * Injection entry point that Hilt_ManualMatchDetailsActivity calls once to fill the activity's
 * dependencies.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails;

public interface ManualMatchDetailsActivity_GeneratedInjector {
  void injectManualMatchDetailsActivity(ManualMatchDetailsActivity manualMatchDetailsActivity);
}
