/*
 * Performs Hilt field injection for ModifyRankedInStreamService. onCreate runs injectIfNecessary,
 * which takes the component from a lazily built ServiceComponentManager, casts it to
 * ModifyRankedInStreamService_GeneratedInjector and injects this instance once.
 */
package com.fenmero.rankedin.service;

import com.fenmero.rankedin.service.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyRankedInStreamService extends BaseJobIntentService implements GeneratedComponentManager {
  /**
   * Used together with the lock below, so the double-checked creation in componentManager builds
   * only one manager across threads.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createServiceComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ModifyRankedInStreamService_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ModifyRankedInStreamService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that fields such as networkManager are set before
    // base-class startup runs.
    injectIfNecessary();
    super.onCreate();
  }
}
