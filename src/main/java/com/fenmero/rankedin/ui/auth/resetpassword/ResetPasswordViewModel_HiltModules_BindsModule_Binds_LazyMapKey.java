package com.fenmero.rankedin.ui.auth.resetpassword;

/**
 * Update this string if ResetPasswordViewModel is renamed or moved to another package.
 */
public abstract class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Class name used as the lazy map key.
    public static String keyClassName = "com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel";
}
