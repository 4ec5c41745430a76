/*
 * Base fragment that gives NewMatchDetailsFragment a component-aware context and injects its
 * fields on attach. getContext and onGetLayoutInflater hand out wrappers tied to this fragment,
 * built by FragmentComponentManager. Both onAttach overloads build the wrapper and then call
 * inject, which acts at most once. The component manager is created lazily under a lock, and
 * ViewModels come from Hilt's fragment factory wrapping the superclass factory.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details;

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

public abstract class Hilt_NewMatchDetailsFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmFragment<T, VB> implements GeneratedComponentManager {
  /**
   * Created once by initContext and returned by every later getContext call.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The function is passed unchanged to MvvmFragment; this constructor adds no injection setup of
   * its own.
   */
  Hilt_NewMatchDetailsFragment(Function3 bindViewFromPublicFunPropertyDelegate) {
    super(bindViewFromPublicFunPropertyDelegate);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, callers get null instead of a wrapper around a
    // missing context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper context so that views inflated here see this fragment's
    // component; each call makes a new wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Runs after super.onAttach, so inject builds the component through generatedComponent only
    // once the fragment is attached.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper lastWrappedContext = contextWrapper;
    // A repeated attach must reach the same activity the existing wrapper belongs to. A different
    // activity fails the check with this message, because inject will not run again and the fields
    // would stay bound to the old one.
    Preconditions.checkState(lastWrappedContext == null || FragmentComponentManager.findActivity(lastWrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call inject, and this flag keeps one attach from injecting twice.
    if (!injected) {
      injected = true;
      ((NewMatchDetailsFragment_GeneratedInjector) generatedComponent()).inject((NewMatchDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The inner check under the lock keeps concurrent first callers from creating two
        // managers.
        if (componentManager == null){
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels can be built with injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
