/*
 * Declares the single method that injects dependencies into a NewMatchPlatformFragment.
 */
package com.fenmero.rankedin.ui.newmanualmatch.platform;

public interface NewMatchPlatformFragment_GeneratedInjector {
  void injectFragment(NewMatchPlatformFragment newMatchPlatformFragment);
}
