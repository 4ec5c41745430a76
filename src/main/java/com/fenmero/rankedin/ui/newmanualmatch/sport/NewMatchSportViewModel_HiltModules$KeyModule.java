/*
 * provide always returns true and takes no inputs.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport;

public abstract class NewMatchSportViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
