package com.fenmero.rankedin.common.firebase;

/** Generated entry point to inject fields into instances of {@link RegistrationIntentService}. */
public interface RegistrationIntentService_GeneratedInjector {
  /**
   * Called from injectIfNecessary at most once per service instance. It fills that instance's
   * injected fields.
   */
  void injectService(RegistrationIntentService registrationIntentService);
}
