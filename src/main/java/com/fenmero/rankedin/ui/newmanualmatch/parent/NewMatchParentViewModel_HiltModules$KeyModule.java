/*
 * provide() takes no input and always returns the constant true.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent;

public abstract class NewMatchParentViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
