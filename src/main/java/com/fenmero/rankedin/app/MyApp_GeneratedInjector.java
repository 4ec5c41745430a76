package com.fenmero.rankedin.app;

/**
 * generatedComponent() must implement this, or the cast in hiltInternalInject throws.
 */
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
