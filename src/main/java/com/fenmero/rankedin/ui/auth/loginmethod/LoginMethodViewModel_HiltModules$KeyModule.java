/*
 * Returns a constant true from provide(); it takes no input and keeps no state.
 */
package com.fenmero.rankedin.ui.auth.loginmethod;

public abstract class LoginMethodViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
