/*
 * Declares the injection method that supplies a SettingsActivity's dependencies.
 */
package com.fenmero.rankedin.ui.menu.settings;

public interface SettingsActivity_GeneratedInjector {
  void inject(SettingsActivity settingsActivity);
}
