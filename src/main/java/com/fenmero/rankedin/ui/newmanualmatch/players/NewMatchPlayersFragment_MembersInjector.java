/*
 * injectUriPermissionsHelper assigns the given helper to the fragment's
 * contentProviderUriPermissionsHelper field, overwriting any earlier value.
 */
package com.fenmero.rankedin.ui.newmanualmatch.players;

import com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper;

public abstract class NewMatchPlayersFragment_MembersInjector {
  public static void injectUriPermissionsHelper(NewMatchPlayersFragment instance,
      ContentProviderUriPermissionsHelper uriPermissionsHelper) {
    instance.contentProviderUriPermissionsHelper = uriPermissionsHelper;
  }
}
