/*
 * Keeps the same SettingsViewModel class name in a separate public, non-final static field.
 */
package com.fenmero.rankedin.ui.menu.settings;

public abstract class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.menu.settings.SettingsViewModel";
}
