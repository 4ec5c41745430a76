/*
 * Declares the injection entry point that Hilt_NewMatchSportFragment casts its component to.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport;

public interface NewMatchSportFragment_GeneratedInjector {
  void inject(NewMatchSportFragment newMatchSportFragment);
}
