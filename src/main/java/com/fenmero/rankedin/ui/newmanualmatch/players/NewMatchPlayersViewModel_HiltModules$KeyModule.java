/*
 * provide() accepts no input and always returns the constant true.
 */
package com.fenmero.rankedin.ui.newmanualmatch.players;

public abstract class NewMatchPlayersViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
