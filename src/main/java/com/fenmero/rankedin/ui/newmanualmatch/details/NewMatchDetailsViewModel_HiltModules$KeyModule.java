/*
 * isEnabled always returns true, so this key module reports itself as on.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details;

public abstract class NewMatchDetailsViewModel_HiltModules$KeyModule {
  public static boolean isEnabled() {
    return true;
  }
}
