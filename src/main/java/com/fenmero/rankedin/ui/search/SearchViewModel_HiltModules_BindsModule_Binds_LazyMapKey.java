/*
 * Holds SearchViewModel's fully qualified class name as a string key, so the class is matched by
 * name rather than by class reference.
 */
package com.fenmero.rankedin.ui.search;

public abstract class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenmero.rankedin.ui.search.SearchViewModel";
}
