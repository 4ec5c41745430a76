/*
 * Holds the NewMatchSportViewModel fully qualified class name as a mutable static key.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport;

public abstract class NewMatchSportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelKey = "com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel";
}
