/*
 * Connects a fragment, with generic view model and view binding types, to its dependency-injection
 * component. On attach it builds a ContextWrapper around the base context, then injects the
 * NewMatchPlatformFragment subclass once through a lazily created FragmentComponentManager.
 * getContext and the layout inflater return wrapped contexts instead of the raw host context. The
 * view-model factory is wrapped so view models are resolved through the same component.
 */
package com.fenmero.rankedin.ui.newmanualmatch.platform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenmero.rankedin.base.fragment.MvvmFragment;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_NewMatchPlatformFragment<T extends BaseViewModel, VB extends ViewBinding>
    extends MvvmFragment<T , VB> implements GeneratedComponentManager<Object> {
  /**
   * Built once from the base context, on the first attach or the first getContext call after
   * attach, and reused afterwards. onAttach(Activity) compares its activity with any later one.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the base context. It stays false until
   * ensureContextWrapper first runs.
   */
  private boolean contextFixEnabled;

  // Generated Component
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Passes the inflate function to MvvmFragment unchanged. Injection waits for attach, because
   * super.getContext() has no base context to wrap before then.
   */
  Hilt_NewMatchPlatformFragment(Function3 inflate) {
    super(inflate);
  }
  private void ensureContextWrapper() {
    // Guarded by the null check, so repeated attach calls keep the first wrapper. The flag is read
    // from the same base context at the same moment.
    if (contextWrapper == null) {
      contextWrapper =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on a private lock with a volatile field yields exactly one manager,
    // even when threads race here.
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
   * Creates the FragmentComponentManager. Override to return a different FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the injector runs. Because both onAttach overloads call this, it
    // stops a second injection during one attach.
    if (!injected) {
      injected = true;
      ((NewMatchPlatformFragment_GeneratedInjector) generatedComponent()).injectFragment((NewMatchPlatformFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public Context getContext() {
    // Before attach, the base context is null and the flag is still its default false, so this
    // returns null. After attach it makes sure the wrapper exists and returns it instead of the
    // base context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate passed in, so view models outside the component
    // still have a factory to go to.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
  // Generated Component methods
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // The androidx Fragment's onAttach(Context) can itself call onAttach(Activity), so both
    // overloads may run for one attach. That is safe because the wrapper and inject() each act
    // only once.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater with a wrapper built around it, so views inflated for this fragment
    // receive a context tied to the fragment rather than the bare host context.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On first attach the wrapper is null and the check passes. On a later attach it passes only
    // if the wrapper's activity is this same activity; otherwise checkState fails with the message
    // below.
    ContextWrapper wrapperContext = contextWrapper;
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
