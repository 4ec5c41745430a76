/*
 * Declares one method that injects dependencies into a ChangePasswordBottomSheetFragment instance.
 */
package com.fenmero.rankedin.ui.menu.changepassword;

public interface ChangePasswordBottomSheetFragment_GeneratedInjector {
  void inject(ChangePasswordBottomSheetFragment changePasswordBottomSheetFragment);
}
