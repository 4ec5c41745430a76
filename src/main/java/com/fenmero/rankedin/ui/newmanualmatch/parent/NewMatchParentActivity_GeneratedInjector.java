/*
 * Declares the single entry point that writes dependencies into a NewMatchParentActivity.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent;

public interface NewMatchParentActivity_GeneratedInjector {
  void injectActivity(NewMatchParentActivity newMatchParentActivity);
}
