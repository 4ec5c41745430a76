/*
 * Declares the single method a component uses to fill a RegistrationActivity's injected fields.
 */
package com.fenmero.rankedin.ui.auth.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
