package com.fenmero.rankedin.ui.choosescoring;

/**
 * Registers ChooseScoringModeViewModel as a view model Hilt can create by key.
 */
public abstract class ChooseScoringModeViewModel_HiltModules$KeyModule {
    // Always present in the view model key set.
    public static boolean provide() {
        return true;
    }
}
