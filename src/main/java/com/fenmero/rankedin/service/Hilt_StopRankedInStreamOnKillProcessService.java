/*
 * Performs Hilt field injection for StopRankedInStreamOnKillProcessService, which is a BaseService
 * subclass. onCreate calls injectIfNecessary, which takes the component from a
 * ServiceComponentManager built on first use. It then casts that component to
 * StopRankedInStreamOnKillProcessService_GeneratedInjector and injects this instance.
 */
package com.fenmero.rankedin.service;

import com.fenmero.rankedin.service.base.BaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StopRankedInStreamOnKillProcessService extends BaseService implements GeneratedComponentManager {
  /**
   * This field is read outside the lock, so it must stay volatile for the double-checked creation
   * to publish one fully built manager.
   */
  private volatile ServiceComponentManager serviceComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ServiceComponentManager componentManager() {
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createServiceComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  protected ServiceComponentManager createServiceComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so later calls skip injection and each instance is
      // injected at most once.
      injected = true;
      ((StopRankedInStreamOnKillProcessService_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<StopRankedInStreamOnKillProcessService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
