/*
 * Declares the single method a component uses to fill a LoginMethodActivity's injected fields.
 */
package com.fenmero.rankedin.ui.auth.loginmethod;

public interface LoginMethodActivity_GeneratedInjector {
  void injectLoginMethodActivity(LoginMethodActivity loginMethodActivity);
}
