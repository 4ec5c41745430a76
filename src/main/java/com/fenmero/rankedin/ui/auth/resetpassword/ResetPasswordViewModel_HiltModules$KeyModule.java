package com.fenmero.rankedin.ui.auth.resetpassword;

/**
 * Registers ResetPasswordViewModel as a view model Hilt can create by key.
 */
public abstract class ResetPasswordViewModel_HiltModules$KeyModule {
    // Always present in the view model key set.
    public static boolean provide() {
        return true;
    }
}
