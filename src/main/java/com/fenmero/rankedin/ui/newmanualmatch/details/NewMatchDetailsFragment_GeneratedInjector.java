/*
 * Contract the fragment's component implements; Hilt_NewMatchDetailsFragment casts to it when
 * injecting.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details;

public interface NewMatchDetailsFragment_GeneratedInjector {
  void inject(NewMatchDetailsFragment newMatchDetailsFragment);
}
