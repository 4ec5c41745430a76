/*
 * Supplies the constant true as the value bound under SearchViewModel's key; provide never returns
 * anything else.
 */
package com.fenmero.rankedin.ui.search;

public abstract class SearchViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
