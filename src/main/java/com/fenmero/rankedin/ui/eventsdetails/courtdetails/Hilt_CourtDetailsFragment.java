/*
 * Wires dependency injection into a fragment that inject assumes to be a CourtDetailsFragment. On
 * attach, it wraps the host context in a ContextWrapper, lazily builds one
 * FragmentComponentManager and injects the fragment once. getContext returns that wrapper instead
 * of the raw context, and the layout inflater is cloned onto a similar wrapper.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails;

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

public abstract class Hilt_CourtDetailsFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmFragment<T, VB> implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureContextWrapper and reused afterwards; onAttach(Activity) checks that any
   * reattach is to the same activity.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Read only by getContext: when false, a fragment with no host context reports null rather than
   * a wrapper.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_CourtDetailsFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Only the first call builds the wrapper and reads the flag, so both reflect the context present
   * at that moment.
   */
  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so concurrent first callers still share a single manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject, so whichever runs second finds the flag already set
      // and skips injection.
      injected = true;
      ((CourtDetailsFragment_GeneratedInjector) generatedComponent()).inject((CourtDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // a detached fragment has no context unless the context fix flag says otherwise
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater onto a wrapper so that views it inflates get a context tied to this
    // fragment.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Fails with the given message if an existing wrapper belongs to another activity, because the
    // wrapper is never rebuilt for a new host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
