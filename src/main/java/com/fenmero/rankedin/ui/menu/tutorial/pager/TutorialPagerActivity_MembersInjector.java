/*
 * Static setter that stores a TutorialPagerAdapter into the activity's package-visible
 * tutorialPagerAdapter field.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager;

public abstract class TutorialPagerActivity_MembersInjector {
  public static void injectAdapter(TutorialPagerActivity instance,
      TutorialPagerAdapter adapter) {
    instance.tutorialPagerAdapter = adapter;
  }
}
