/*
 * Marks the ManualMatchDetailsViewModel binding enabled, because isEnabled always returns true.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails;

public abstract class ManualMatchDetailsViewModel_HiltModules$KeyModule {
  public static boolean isEnabled() {
    return true;
  }
}
