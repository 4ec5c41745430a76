/*
 * Wires the activity into its dependency-injection component, with generic view model and view
 * binding types. The constructor registers a context listener that calls inject(). inject()
 * fetches the component from a lazily created ActivityComponentManager and injects the
 * NewMatchParentActivity subclass once. onCreate then takes a SavedStateHandleHolder from that
 * same manager, and onDestroy clears it. The default view-model factory is wrapped so view models
 * are resolved through the component.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent;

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

public abstract class Hilt_NewMatchParentActivity<T extends BaseViewModel, VB extends ViewBinding>
    extends MvvmActivity<T , VB> implements GeneratedComponentManager<Object> {
  /**
   * Stays null when initSavedStateHandles returns early, which is why onDestroy checks it before
   * calling clear().
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock, so no outside code can hold it and stall the one-time creation in
   * getComponentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later call to inject() does nothing and fields are
   * written only once per instance.
   */
  private boolean injected = false;

  /**
   * Injection is tied to the moment the activity gains a context rather than done here, because
   * the component manager it needs cannot do its work before then.
   */
  Hilt_NewMatchParentActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * If the application is not a GeneratedComponentManager, no holder is fetched and the field
   * stays null.
   */
  private void initSavedStateHandles() {
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    // Hand the view-model creation extras to the holder when it reports that it needs them
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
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
   * Creates the ActivityComponentManager. Override to return a different ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Casts generatedComponent() to NewMatchParentActivity_GeneratedInjector and passes this
   * instance to it. The cast only succeeds when the component supports that interface and the
   * runtime object is a NewMatchParentActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewMatchParentActivity_GeneratedInjector) generatedComponent()).injectActivity(
          (NewMatchParentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it, so the superclass factory is still
    // passed along for view models the component does not supply.
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
  // Generated Component methods
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  protected void onDestroy() {
    // The holder is cleared after super.onDestroy has run, so superclass teardown can still reach
    // it.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
