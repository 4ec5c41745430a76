package com.fenmero.rankedin.ui.stream.customization;

/**
 * The activity's Hilt component is cast to this type to inject ScoreboardCustomizationDialogActivity.
 */
public interface ScoreboardCustomizationDialogActivity_GeneratedInjector {
  void injectScoreboardCustomizationDialogActivity(
      ScoreboardCustomizationDialogActivity scoreboardCustomizationDialogActivity);
}
