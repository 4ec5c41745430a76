/*
 * provide() returns true and reads no state.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist;

public abstract class ManualMatchListViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
