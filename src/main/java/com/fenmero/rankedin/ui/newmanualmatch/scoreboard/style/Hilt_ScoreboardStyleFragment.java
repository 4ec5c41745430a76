/*
 * Wires the scoreboard style fragment into Hilt. On attach it wraps the host context and injects
 * dependencies once through the fragment component. The component manager is built lazily and
 * shared by injection and generatedComponent, while the wrapped context is shared by getContext
 * and the attach check. Layout inflation and view-model creation go through Hilt-aware wrappers.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style;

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

public abstract class Hilt_ScoreboardStyleFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmFragment<T, VB> implements GeneratedComponentManager {
  /**
   * Created on the first attach, or on the first getContext call that gets past its guard, and
   * kept afterwards; later attaches compare its activity with the new one.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated attach callbacks inject at most once.
   */
  private boolean injected = false;

  private boolean usesContextFix = false;

  Hilt_ScoreboardStyleFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Only a call made while componentContext is null does any work; later calls leave both the
   * wrapper and usesContextFix unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the lock is taken only while the manager is still null, so concurrent
   * first calls end up sharing one instance.
   */
  public final FragmentComponentManager getComponentManager() {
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

  /**
   * Both onAttach overloads call this, and the flag turns the second call into a no-op. The shared
   * component is cast to this fragment's injector interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScoreboardStyleFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ScoreboardStyleFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a host, the wrapped context is only handed out when the get-context fix is disabled.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    initializeComponentContext();
    inject();
  }

  /**
   * Clones the inflater onto a wrapper tied to this fragment, so views inflated with it get the
   * fragment's component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on a first attach, when there is no wrapper yet, or on a re-attach to the same
    // activity; any other activity fails the state check.
    Preconditions.checkState(
                    wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
