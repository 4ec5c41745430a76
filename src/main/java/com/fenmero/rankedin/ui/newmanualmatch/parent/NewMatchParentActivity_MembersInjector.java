/*
 * Static helpers that write an injected NewMatchDetailsImagePicker or NewMatchPagesProvider
 * directly into the activity's fields. Each call replaces any value already there.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent;

import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsImagePicker;
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPagesProvider;

public abstract class NewMatchParentActivity_MembersInjector {
  public static void injectImagePicker(NewMatchParentActivity instance,
      NewMatchDetailsImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  public static void injectPagesProvider(NewMatchParentActivity instance,
      NewMatchPagesProvider pagesProvider) {
    instance.pagesProvider = pagesProvider;
  }
}
