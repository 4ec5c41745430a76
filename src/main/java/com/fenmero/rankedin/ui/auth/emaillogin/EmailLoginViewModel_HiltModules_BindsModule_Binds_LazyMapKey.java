/*
 * Exposes the email login view model's full class name as a static, non-final string key.
 */
package com.fenmero.rankedin.ui.auth.emaillogin;

public abstract class EmailLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel";
}
