/*
 * Injection entry point that Hilt_SplashActivity.inject casts the activity component to in order
 * to fill a SplashActivity.
 */
package com.fenmero.rankedin.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void inject(SplashActivity splashActivity);
}
