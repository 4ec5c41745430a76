/*
 * Adds Hilt field injection and saved-state support to LoginMethodActivity on top of MvvmActivity.
 * A context-available listener registered in the constructor injects the activity once, through an
 * activity component built lazily on first request. onCreate fetches the component's
 * SavedStateHandleHolder, and onDestroy clears it. The default view model factory is wrapped so
 * Hilt can provide view models.
 */
package com.fenmero.rankedin.ui.auth.loginmethod;

import android.app.Application;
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

public abstract class Hilt_LoginMethodActivity<T extends BaseViewModel, VB extends ViewBinding> extends MvvmActivity<T, VB> implements GeneratedComponentManager<Object> {
  /**
   * The lazy component holder, created when getComponentManager is called.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Monitor for creating componentManager. Together with the volatile field, it ensures that at
   * most one manager is ever assigned.
   */
  private final Object componentLock = new Object();

  // Set in onCreate when the application is Hilt-generated.
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so a second context-available callback finds it true and skips
   * injection.
   */
  private boolean injected = false;

  Hilt_LoginMethodActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        _initActivity();
      }
    });
  }

  /**
   * Skips the holder entirely unless the Application implements GeneratedComponentManager, leaving
   * the field null.
   */
  private void initSavedStateHandle() {
    Application app = getApplication();
    boolean isApplicationGenerated = app instanceof GeneratedComponentManager;
    if (isApplicationGenerated) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The first check avoids locking on every call after creation. The second, under the lock,
    // catches a thread that lost the race and would otherwise build a second manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This can be overridden if different behavior is
   * needed, but care must be taken to ensure the correct component manager is used.
   * <p>
   * <br><b>Never call this directly!<br></b> This should only ever be called by
   * {@link #getComponentManager}
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Requires the component to implement LoginMethodActivity_GeneratedInjector and the concrete
   * activity to be a LoginMethodActivity, or the casts fail.
   */
  protected void _initActivity() {
    if (!injected) {
      injected = true;
      ((LoginMethodActivity_GeneratedInjector) generatedComponent()).injectLoginMethodActivity((LoginMethodActivity) UnsafeCasts.unsafeCast(this));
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
    // super.onCreate dispatches the context-available listener, so the activity is already
    // injected when initSavedStateHandle runs.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the Application was not a GeneratedComponentManager; then there is nothing to
    // clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
