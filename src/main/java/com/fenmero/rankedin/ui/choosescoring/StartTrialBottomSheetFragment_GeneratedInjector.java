/*
 * Declares how the fragment's component injects a StartTrialBottomSheetFragment.
 */
package com.fenmero.rankedin.ui.choosescoring;

public interface StartTrialBottomSheetFragment_GeneratedInjector {
    void injectFragment(StartTrialBottomSheetFragment startTrialBottomSheetFragment);
}
