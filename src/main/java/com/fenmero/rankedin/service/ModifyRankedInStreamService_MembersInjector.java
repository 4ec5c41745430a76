/*
 * Assigns the supplied NetworkManager straight to the service's networkManager field, so that
 * field must be visible within this package.
 */
package com.fenmero.rankedin.service;

import com.fenmero.rankedin.common.network.NetworkManager;

public abstract class ModifyRankedInStreamService_MembersInjector {
  public static void injectNetworkManager(ModifyRankedInStreamService instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
