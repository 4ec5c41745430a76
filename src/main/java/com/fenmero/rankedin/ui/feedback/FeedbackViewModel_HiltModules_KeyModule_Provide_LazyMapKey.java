/*
 * Holds FeedbackViewModel's fully qualified class name as the static key string.
 */
package com.fenmero.rankedin.ui.feedback;

public abstract class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String key = "com.fenmero.rankedin.ui.feedback.FeedbackViewModel";
}
