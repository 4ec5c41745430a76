/*
 * Entry point that the fragment base casts its component to for field injection.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size;

public interface ScoreboardSizeFragment_GeneratedInjector {
  void injectFragment(ScoreboardSizeFragment scoreboardSizeFragment);
}
