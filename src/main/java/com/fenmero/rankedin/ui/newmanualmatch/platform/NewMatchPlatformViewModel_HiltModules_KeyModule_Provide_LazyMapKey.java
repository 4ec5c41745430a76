/*
 * Keeps the fully qualified NewMatchPlatformViewModel class name in a public static mutable
 * string.
 */
package com.fenmero.rankedin.ui.newmanualmatch.platform;

public abstract class NewMatchPlatformViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel";
}
