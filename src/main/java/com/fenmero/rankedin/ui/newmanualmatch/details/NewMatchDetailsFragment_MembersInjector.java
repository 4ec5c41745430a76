/*
 * Static setter that stores a ContentProviderUriPermissionsHelper into the fragment's
 * package-visible field, with no null check, overwriting any earlier value.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details;

import com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper;

public abstract class NewMatchDetailsFragment_MembersInjector {
  public static void injectHelper(NewMatchDetailsFragment instance,
      ContentProviderUriPermissionsHelper helper) {
    instance.contentProviderUriPermissionsHelper = helper;
  }
}
