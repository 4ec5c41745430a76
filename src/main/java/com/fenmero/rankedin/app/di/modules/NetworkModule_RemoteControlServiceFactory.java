/*
 * Builds the RemoteControlService binding by asking the module's getRemoteControlService to create
 * it from the supplied ApiServiceGenerator.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.RemoteControlService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_RemoteControlServiceFactory implements Provider<RemoteControlService> {
  public static RemoteControlService remoteControlService(NetworkModule instance,
      ApiServiceGenerator apiServiceGenerator) {
    // The module must not return null; checkNotNullFromProvides throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.getRemoteControlService(apiServiceGenerator));
  }
}
