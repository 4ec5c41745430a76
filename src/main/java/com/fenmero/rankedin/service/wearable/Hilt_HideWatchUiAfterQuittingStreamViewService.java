/*
 * Wires dependencies into HideWatchUiAfterQuittingStreamViewService during onCreate, before the
 * superclass setup. The Hilt component comes from a ServiceComponentManager that
 * getComponentManager creates lazily and only once. injectIfNeeded casts that component to
 * HideWatchUiAfterQuittingStreamViewService_GeneratedInjector and injects this instance into it.
 */
package com.fenmero.rankedin.service.wearable;

import com.fenmero.rankedin.service.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HideWatchUiAfterQuittingStreamViewService extends BaseJobIntentService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Starts false and is set to true by the first injectIfNeeded call, so any later call skips
   * injection.
   */
  private boolean injected = false;

  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Both null checks are needed: a second thread may have created the manager while this
          // one waited for the lock.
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
      ((HideWatchUiAfterQuittingStreamViewService_GeneratedInjector) generatedComponent()).injectHideWatchUiAfterQuittingStreamViewService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
