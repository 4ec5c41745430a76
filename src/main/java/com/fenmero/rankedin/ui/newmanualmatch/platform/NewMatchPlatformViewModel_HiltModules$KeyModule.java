/*
 * provide() has no parameters and always returns true.
 */
package com.fenmero.rankedin.ui.newmanualmatch.platform;

public abstract class NewMatchPlatformViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
