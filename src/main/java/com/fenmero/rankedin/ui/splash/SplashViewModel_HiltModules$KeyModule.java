/*
 * Returns the constant true as the value bound under SplashViewModel's key; no other result is
 * possible.
 */
package com.fenmero.rankedin.ui.splash;

public abstract class SplashViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
