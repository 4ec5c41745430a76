/*
 * Wires dependency injection into a tutorial activity that extends BaseActivity. A
 * context-available listener added in the constructor calls injectIfNeeded, which asks the lazily
 * created ActivityComponentManager for its component and injects the activity through
 * TutorialActivity_GeneratedInjector exactly once. After super.onCreate the manager's
 * SavedStateHandleHolder is attached and given default extras if invalid, and onDestroy releases
 * it. The default ViewModel factory is wrapped so ViewModels from the dependency graph resolve.
 */
package com.fenmero.rankedin.ui.menu.tutorial;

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

public abstract class Hilt_TutorialActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile so a manager published inside the lock in componentManager is seen fully built by
   * threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays null unless onCreate found a GeneratedComponentManager application; onDestroy relies on
   * that null check.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_TutorialActivity() {
    // Adding the listener at construction guarantees it is in place before the context becomes
    // available, which is when injection happens.
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private void initSavedStateHandle() {
    // Without a GeneratedComponentManager application, the saved-state holder is never fetched.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given this activity's default creation extras; a valid one keeps
      // what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory rather than replacing it, so ViewModels outside the dependency graph
    // still come from the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing happens after super.onDestroy and is skipped when no holder was bound in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    // The first test avoids locking on every call; the repeated test under componentManagerLock
    // ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager, but this should be done with care.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   *  Injects the Activity if it wasn't injected earlier.
   */
  protected void injectIfNeeded() {
    // Marking injected before calling inject keeps a second context callback from injecting again.
    if (!injected) {
      injected = true;
      ((TutorialActivity_GeneratedInjector) generatedComponent()).inject((TutorialActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
