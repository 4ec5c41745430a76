/*
 * Marks the FeedbackViewModel binding enabled, because isEnabled always returns true.
 */
package com.fenmero.rankedin.ui.feedback;

public abstract class FeedbackViewModel_HiltModules$KeyModule {
  public static boolean isEnabled() {
    return true;
  }
}
