/*
 * Same fully qualified name of SearchViewModel, kept as the string key for the provide binding.
 */
package com.fenmero.rankedin.ui.search;

public abstract class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenmero.rankedin.ui.search.SearchViewModel";
}
