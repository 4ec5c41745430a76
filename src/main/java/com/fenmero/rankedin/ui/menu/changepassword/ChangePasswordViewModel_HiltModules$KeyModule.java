/*
 * Exposes a static provide method that always returns true and holds no state.
 */
package com.fenmero.rankedin.ui.menu.changepassword;

public abstract class ChangePasswordViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
