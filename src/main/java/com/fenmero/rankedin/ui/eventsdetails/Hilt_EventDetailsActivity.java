/*
 * Wires dependency injection into an activity that inject assumes to be an EventDetailsActivity.
 * The constructor registers a listener so inject runs once a context exists, and inject fills this
 * activity's fields a single time through the component of one lazily built
 * ActivityComponentManager. onCreate then takes a SavedStateHandleHolder from the same manager,
 * and onDestroy clears it.
 */
package com.fenmero.rankedin.ui.eventsdetails;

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

public abstract class Hilt_EventDetailsActivity<T extends BaseViewModel, VB extends ViewBinding> extends MvvmActivity<T, VB> implements GeneratedComponentManager<Object> {
  /**
   * Created on first use by getComponentManager; volatile so a thread that reads it as non-null
   * also sees it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so any later inject call does nothing.
   */
  private boolean injected = false;

  Hilt_EventDetailsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EventDetailsActivity.this.inject();
      }
    });
  }

  /**
   * Runs only when the application is a GeneratedComponentManager; otherwise the holder stays null
   * and onDestroy skips clearing it.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads that both saw null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventDetailsActivity_GeneratedInjector) generatedComponent()).inject((EventDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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
}
