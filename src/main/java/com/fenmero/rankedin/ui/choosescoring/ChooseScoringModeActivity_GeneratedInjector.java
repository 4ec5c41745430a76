/*
 * Declares how the activity's component injects a ChooseScoringModeActivity instance.
 */
package com.fenmero.rankedin.ui.choosescoring;

public interface ChooseScoringModeActivity_GeneratedInjector {
    void injectActivity(ChooseScoringModeActivity chooseScoringModeActivity);
}
