/*
 * Declares the single injection method for a NewMatchPlayersFragment.
 */
package com.fenmero.rankedin.ui.newmanualmatch.players;

public interface NewMatchPlayersFragment_GeneratedInjector {
  void injectFragment(NewMatchPlayersFragment newMatchPlayersFragment);
}
