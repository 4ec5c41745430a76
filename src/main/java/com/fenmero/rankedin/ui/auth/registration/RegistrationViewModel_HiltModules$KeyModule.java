/*
 * Returns a constant true from provide(); it takes no input and keeps no state.
 */
package com.fenmero.rankedin.ui.auth.registration;

public abstract class RegistrationViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
