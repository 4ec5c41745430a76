package com.fenmero.rankedin.ui.choosescoring;

/**
 * Registers StartTrialViewModel as a view model Hilt can create by key.
 */
public abstract class StartTrialViewModel_HiltModules$KeyModule {
    // Always present in the view model key set.
    public static boolean provide() {
        return true;
    }
}
