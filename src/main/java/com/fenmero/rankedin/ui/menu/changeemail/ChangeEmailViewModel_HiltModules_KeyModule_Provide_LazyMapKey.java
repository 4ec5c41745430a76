/*
 * Same string as the binds key for ChangeEmailViewModel.
 */
package com.fenmero.rankedin.ui.menu.changeemail;

public abstract class ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel";
}
