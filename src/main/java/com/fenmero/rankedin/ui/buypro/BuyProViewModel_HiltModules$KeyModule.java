package com.fenmero.rankedin.ui.buypro;

/**
 * Registers BuyProViewModel as a view model Hilt can create by key.
 */
public abstract class BuyProViewModel_HiltModules$KeyModule {
    // Always present in the view model key set.
    public static boolean provide() {
        return true;
    }
}
