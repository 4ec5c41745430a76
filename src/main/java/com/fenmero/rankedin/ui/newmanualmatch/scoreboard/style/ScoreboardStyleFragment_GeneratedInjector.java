/*
 * Declares the injection entry point that Hilt_ScoreboardStyleFragment casts its component to.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style;

public interface ScoreboardStyleFragment_GeneratedInjector {
  void inject(ScoreboardStyleFragment scoreboardStyleFragment);
}
