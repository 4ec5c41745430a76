/*
 * Builds a ChooseScoringModeViewModel around the SavedStateHandle passed in, returning a fresh
 * instance each call.
 */
package com.fenmero.rankedin.ui.choosescoring;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public abstract class ChooseScoringModeViewModel_Factory implements Provider {
    public static ChooseScoringModeViewModel newInstance(SavedStateHandle handle) {
        return new ChooseScoringModeViewModel(handle);
    }
}
