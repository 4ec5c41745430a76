/*
 * Base activity that injects TutorialPagerActivity's dependencies and ties a saved-state holder to
 * the activity's lifetime. The constructor registers a context-available listener that calls
 * inject. inject casts the lazily created component to TutorialPagerActivity_GeneratedInjector and
 * fills the activity's fields. onCreate then sets up the saved-state holder, onDestroy clears it,
 * and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenmero.rankedin.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TutorialPagerActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in getActivityComponentManager hands other
   * threads a fully built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Registering in the constructor, before any lifecycle callback, means the fields are filled as
   * soon as the activity's context becomes available.
   */
  Hilt_TutorialPagerActivity() {
    addContextAvailableListener();
  }

  private void initSavedStateHandleHolder() {
    // Only done when the application itself is a Hilt component holder
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid receives the activity's default creation extras;
      // a valid holder keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate. The holder stays null when the application check fails,
    // which is why onDestroy tests it before clearing.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.getActivityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createActivityComponentManager() { return new ActivityComponentManager(this); }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      // The second null check inside the lock means that concurrent first callers still create
      // only one manager.
      synchronized (componentLock) {
        if (activityComponentManager == null){
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so each instance is injected at most once.
    if (!injected) {
      injected = true;
      ((TutorialPagerActivity_GeneratedInjector) generatedComponent()).inject((TutorialPagerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
