/*
 * Exposes a static provide method that always returns true and keeps no state.
 */
package com.fenmero.rankedin.ui.menu.settings;

public abstract class SettingsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
