/*
 * Declares how the fragment's component injects a ResetPasswordBottomSheetFragment.
 */
package com.fenmero.rankedin.ui.auth.resetpassword;

public interface ResetPasswordBottomSheetFragment_GeneratedInjector {
    void injectFragment(ResetPasswordBottomSheetFragment resetPasswordBottomSheetFragment);
}
