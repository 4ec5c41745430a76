/*
 * Creates a StartTrialViewModel from the given TrialUseCase by calling its constructor directly,
 * new on each call.
 */
package com.fenmero.rankedin.ui.choosescoring;

import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase;

import dagger.internal.Provider;

public abstract class StartTrialViewModel_Factory implements Provider {
    public static StartTrialViewModel newInstance(TrialUseCase trialUseCase) {
        return new StartTrialViewModel(trialUseCase);
    }
}
