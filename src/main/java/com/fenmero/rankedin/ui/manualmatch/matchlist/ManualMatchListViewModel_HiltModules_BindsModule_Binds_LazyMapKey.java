/*
 * Must equal ManualMatchListViewModel's fully qualified class name; update it if that class moves.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist;

public abstract class ManualMatchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel";
}
