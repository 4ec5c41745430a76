/*
 * provide() returns true; no inputs or state.
 */
package com.fenmero.rankedin.ui.menu.changeemail;

public abstract class ChangeEmailViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
