/*
 * Declares the injection method that supplies a TutorialActivity's dependencies.
 */
package com.fenmero.rankedin.ui.menu.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void inject(TutorialActivity tutorialActivity);
}
