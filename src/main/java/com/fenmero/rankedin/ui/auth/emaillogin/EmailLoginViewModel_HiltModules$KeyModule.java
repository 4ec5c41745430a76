/*
 * Returns a constant true from provide(); it takes no input and keeps no state.
 */
package com.fenmero.rankedin.ui.auth.emaillogin;

public abstract class EmailLoginViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
