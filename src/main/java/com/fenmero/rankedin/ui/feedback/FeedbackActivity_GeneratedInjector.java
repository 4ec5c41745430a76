/*
 * Injection entry point that Hilt_FeedbackActivity calls once to fill FeedbackActivity's
 * dependencies.
 */
package com.fenmero.rankedin.ui.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
