/*
 * Declares the single method a component uses to fill an EmailLoginActivity's injected fields.
 */
package com.fenmero.rankedin.ui.auth.emaillogin;

public interface EmailLoginActivity_GeneratedInjector {
  void injectEmailLoginActivity(EmailLoginActivity emailLoginActivity);
}
