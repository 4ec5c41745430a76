/*
 * Keeps the same ChangePasswordViewModel class name in a separate public, non-final static field.
 */
package com.fenmero.rankedin.ui.menu.changepassword;

public abstract class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel";
}
