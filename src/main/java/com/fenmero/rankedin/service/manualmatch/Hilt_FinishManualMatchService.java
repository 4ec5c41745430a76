/*
 * Gives FinishManualMatchService its dependencies when the service is created. onCreate triggers
 * injectIfNeeded, which asks the ServiceComponentManager for the component and treats it as a
 * FinishManualMatchService_GeneratedInjector. It then injects this object. The manager itself is
 * built once, on first use.
 */
package com.fenmero.rankedin.service.manualmatch;

import com.fenmero.rankedin.service.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FinishManualMatchService extends BaseJobIntentService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking on componentManagerLock: the unlocked null check keeps later calls
   * cheap, and the locked check stops two threads from both creating a manager.
   */
  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this );
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FinishManualMatchService_GeneratedInjector) generatedComponent()).injectFinishManualMatchService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
