/*
 * Contract the fragment component is cast to for injecting ChangeEmailBottomSheetFragment.
 */
package com.fenmero.rankedin.ui.menu.changeemail;

public interface ChangeEmailBottomSheetFragment_GeneratedInjector {
  void inject(ChangeEmailBottomSheetFragment changeEmailBottomSheetFragment);
}
