/*
 * Contract the activity's component implements; Hilt_TutorialPagerActivity casts to it when
 * injecting.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager;

public interface TutorialPagerActivity_GeneratedInjector {
  void inject(TutorialPagerActivity tutorialPagerActivity);
}
