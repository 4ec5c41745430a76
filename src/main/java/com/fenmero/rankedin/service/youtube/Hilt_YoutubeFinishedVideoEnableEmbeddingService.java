/*
 * Injects YoutubeFinishedVideoEnableEmbeddingService when it is created, before the inherited
 * onCreate runs. A single ServiceComponentManager per instance is created on first demand through
 * double-checked locking. injectIfNeeded casts the component it provides to
 * YoutubeFinishedVideoEnableEmbeddingService_GeneratedInjector and injects this instance.
 */
package com.fenmero.rankedin.service.youtube;

import com.fenmero.rankedin.service.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YoutubeFinishedVideoEnableEmbeddingService extends BaseJobIntentService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so injection happens only on its first call.
   */
  private boolean injected = false;

  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, because another thread may have set the manager while
        // this one was waiting.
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
      ((YoutubeFinishedVideoEnableEmbeddingService_GeneratedInjector) generatedComponent()).injectYoutubeFinishedVideoEnableEmbeddingService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
