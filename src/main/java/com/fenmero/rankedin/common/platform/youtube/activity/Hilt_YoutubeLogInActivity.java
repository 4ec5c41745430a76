/*
 * Base activity that gives YoutubeLogInActivity its Dagger Hilt injection. Injection is triggered
 * by a context-available listener added in the constructor, and that listener fires inside
 * super.onCreate. Code a subclass runs after calling super.onCreate can therefore use the injected
 * CredentialStore. The component manager is created lazily on first use, and the
 * SavedStateHandleHolder is attached in onCreate and cleared in onDestroy.
 */
package com.fenmero.rankedin.common.platform.youtube.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YoutubeLogInActivity extends AppCompatActivity implements
    GeneratedComponentManager {

  Hilt_YoutubeLogInActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // The savedStateHandleHolder field will be initialized in the initSavedStateHandle(), which is
  // called from onCreate().
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Does nothing unless the Application is a component manager, which leaves the holder null for
   * onDestroy's check. When the holder reports itself invalid, it receives the activity's default
   * view-model creation extras.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private volatile ActivityComponentManager activityComponentManager;

  /**
   * The volatile read skips the lock once the manager exists; the repeated null check inside the
   * synchronized block stops two racing threads from each building a manager.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // Guards against injecting twice if the context callback is delivered more than once.
    if (injected) {
      return;
    }
    injected = true;
    YoutubeLogInActivity_GeneratedInjector tmpInjector = (YoutubeLogInActivity_GeneratedInjector) generatedComponent();
    YoutubeLogInActivity tmpActivity = UnsafeCasts.unsafeCast(this);
    tmpInjector.injectActivity(tmpActivity);
  }

  /**
   * This is set by a field initializer, which runs ahead of the constructor body that registers
   * the listener, so it is never null when locking.
   */
  private final Object componentLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns a factory that builds view models through the Hilt activity component, with the
    // superclass factory as its base.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Becomes true before injection starts, so a nested call returns at once.
   */
  private boolean injected = false;
}
