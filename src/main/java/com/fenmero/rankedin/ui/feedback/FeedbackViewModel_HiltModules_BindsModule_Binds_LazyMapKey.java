/*
 * Holds FeedbackViewModel's fully qualified class name in a static key string.
 */
package com.fenmero.rankedin.ui.feedback;

public abstract class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String key = "com.fenmero.rankedin.ui.feedback.FeedbackViewModel";
}
