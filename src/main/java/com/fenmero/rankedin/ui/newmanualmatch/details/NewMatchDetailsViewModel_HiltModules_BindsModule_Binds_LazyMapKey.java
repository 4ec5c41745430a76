/*
 * Holds NewMatchDetailsViewModel's fully qualified class name in a public, non-final static
 * string.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details;

public abstract class NewMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel";
}
