/*
 * Holds the same full class name of the registration view model as a static string key.
 */
package com.fenmero.rankedin.ui.auth.registration;

public abstract class RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel";
}
