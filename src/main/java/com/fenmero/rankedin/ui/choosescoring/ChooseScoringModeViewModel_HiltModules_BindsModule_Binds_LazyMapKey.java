package com.fenmero.rankedin.ui.choosescoring;

/**
 * Update this string if ChooseScoringModeViewModel is renamed or moved to another package.
 */
public abstract class ChooseScoringModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Class name used as the lazy map key.
    public static String keyClassName = "com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel";
}
