/*
 * Always returns true as the value bound under StreamCreationViewModel's key.
 */
package com.fenmero.rankedin.ui.stream.creation;

public abstract class StreamCreationViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
