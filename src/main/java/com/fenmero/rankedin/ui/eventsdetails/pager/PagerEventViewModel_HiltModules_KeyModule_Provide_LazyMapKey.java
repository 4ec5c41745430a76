/*
 * Holds PagerEventViewModel's fully qualified class name as the static key string.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager;

public abstract class PagerEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String key = "com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel";
}
