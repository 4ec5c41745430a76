/*
 * Holds ManualMatchDetailsViewModel's fully qualified class name in a static key string.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails;

public abstract class ManualMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String key = "com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel";
}
