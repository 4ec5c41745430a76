/*
 * Performs dependency injection for YoutubeBroadcastDeleteService as it is created. The component
 * manager is made once, on first request, under a lock. generatedComponent forwards to it, and
 * injectIfNeeded casts the result to YoutubeBroadcastDeleteService_GeneratedInjector to inject
 * this service. onCreate runs the injection before super.onCreate.
 */
package com.fenmero.rankedin.service.youtube;

import com.fenmero.rankedin.service.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YoutubeBroadcastDeleteService extends BaseJobIntentService implements GeneratedComponentManager {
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

  /**
   * Protected and not final, so a subclass can supply a different manager. getComponentManager
   * calls it at most once per instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this );
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((YoutubeBroadcastDeleteService_GeneratedInjector) generatedComponent()).injectYoutubeBroadcastDeleteService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
