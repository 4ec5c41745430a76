/*
 * Holds PagerEventViewModel's fully qualified class name in a static key string.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager;

public abstract class PagerEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String key = "com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel";
}
