/*
 * Entry point that the fragment base casts its component to for field injection.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position;

public interface ScoreboardPositionFragment_GeneratedInjector {
  void injectFragment(ScoreboardPositionFragment scoreboardPositionFragment);
}
