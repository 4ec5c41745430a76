/*
 * Holds ManualMatchDetailsViewModel's fully qualified class name as the static key string.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails;

public abstract class ManualMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String key = "com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel";
}
