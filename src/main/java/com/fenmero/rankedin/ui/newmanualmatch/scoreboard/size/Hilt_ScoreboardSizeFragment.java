/*
 * Wires Hilt injection into MvvmFragment for ScoreboardSizeFragment. Attaching triggers
 * initContext, which wraps the host context once, and then inject, which runs the injector a
 * single time. Context requests and layout inflation both return wrappers bound to this fragment,
 * so lookups and views reach its component. inject and generatedComponent share one component
 * manager created on first use. Either onAttach overload may run; because initContext and inject
 * each act only once, the second call changes nothing.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size;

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

public abstract class Hilt_ScoreboardSizeFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmFragment<T, VB> implements GeneratedComponentManager {
  /**
   * Wrapper around the host context, built on the first initContext call and kept for the
   * fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Decides in getContext whether a detached fragment still gets a wrapper.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so threads skipping the lock in componentManager see a completely constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The function goes straight to the MvvmFragment constructor.
   */
  Hilt_ScoreboardSizeFragment(Function3 function) {
    super(function);
  }

  private void initContext() {
    // Guarded so the wrapper is built and the flag read only once; repeated attaches keep the
    // first values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The first null check skips the lock on later calls; the second, under the lock, keeps two
    // racing callers from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // Marked before injecting so that both onAttach overloads together still inject only once.
      injected = true;
      ScoreboardSizeFragment_GeneratedInjector injector = (ScoreboardSizeFragment_GeneratedInjector) generatedComponent();
      injector.injectFragment((ScoreboardSizeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned rather than wrapping a null
    // context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation through Hilt's fragment factory, which falls back to the
    // superclass factory for view models Hilt does not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views can reach
    // the fragment-level component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper newCache = componentContext;
    // A wrapper cached from an earlier attach must point to this same activity; attaching the
    // fragment to another activity throws here.
    Preconditions.checkState(newCache == null || FragmentComponentManager.findActivity(newCache) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
