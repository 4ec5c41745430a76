/*
 * Injects dependencies into FacebookLiveVideoStopService before the service starts. onCreate calls
 * injectIfNeeded, which gets the Hilt component from a ServiceComponentManager built on first use.
 * It casts the component to FacebookLiveVideoStopService_GeneratedInjector and passes this object
 * in, and only then does super.onCreate run.
 */
package com.fenmero.rankedin.service.facebook;

import com.fenmero.rankedin.service.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FacebookLiveVideoStopService extends BaseJobIntentService implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in getComponentManager hands other threads a
   * fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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
      ((FacebookLiveVideoStopService_GeneratedInjector) generatedComponent()).injectFacebookLiveVideoStopService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the fields are set before the inherited setup runs.
    injectIfNeeded();
    super.onCreate();
  }
}
