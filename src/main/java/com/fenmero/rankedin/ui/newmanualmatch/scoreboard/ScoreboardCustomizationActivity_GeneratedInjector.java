/*
 * Entry point that the activity base casts its component to for field injection.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard;

public interface ScoreboardCustomizationActivity_GeneratedInjector {
  void injectActivity(ScoreboardCustomizationActivity scoreboardCustomizationActivity);
}
