package com.fenmero.rankedin.ui.buypro;

/**
 * Update this string if BuyProViewModel is renamed or moved to another package.
 */
public abstract class BuyProViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Class name used as the lazy map key.
    public static String keyClassName = "com.fenmero.rankedin.ui.buypro.BuyProViewModel";
}
