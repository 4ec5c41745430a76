/*
 * Hooks Hilt field injection and saved-state support into the MvvmActivity lifecycle for
 * ScoreboardCustomizationActivity. The constructor registers a context listener, so inject runs as
 * soon as a context exists; inject and generatedComponent share one lazily built component
 * manager. onCreate then prepares the SavedStateHandleHolder and onDestroy clears it, so the
 * holder is live only between those two calls.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenmero.rankedin.base.activity.MvvmActivity;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScoreboardCustomizationActivity<T extends BaseViewModel, VB extends ViewBinding> extends MvvmActivity<T, VB> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the injector runs at most once, even if the context listener fires again for
   * the same instance.
   */
  private boolean injected = false;

  Hilt_ScoreboardCustomizationActivity() {
    addContextListener();
  }

  private void addContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection is tied to context availability rather than onCreate, so injected fields are
        // already set when the activity's own onCreate code runs.
        inject();
      }
    });
  }

  private void initSavedStateHandles() {
    // The holder is fetched only when the application object is itself a component manager;
    // otherwise savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder is given this activity's default view-model creation extras before
      // anything reads from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the second check inside the lock
    // stops two threads that both saw null from each creating one.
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
   * Overridable hook; componentManager calls it at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call cannot inject twice.
      injected = true;
      ((ScoreboardCustomizationActivity_GeneratedInjector) generatedComponent()).injectActivity((ScoreboardCustomizationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can build view models with injected dependencies while
    // the given factory still serves the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder setup follows super.onCreate; onDestroy releases the same holder.
    initSavedStateHandles();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a component manager, or when onCreate never reached
    // initSavedStateHandles.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
