/*
 * Wires the new-match sport fragment into Hilt. Both attach callbacks wrap the host context once
 * and then run injection once, using a component manager that is created lazily under a lock.
 * getContext and the activity check share the wrapped context. The inflater and the default
 * view-model factory are replaced with Hilt-aware versions.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport;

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

public abstract class Hilt_NewMatchSportFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmFragment<T, VB> implements GeneratedComponentManager {
  /**
   * Stays null until the first attach, or until a getContext call passes its guard, and is never
   * replaced after that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that threads reading it without the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because the Context and Activity attach callbacks can both run for the same
   * attach.
   */
  private boolean injected = false;

  private boolean usesContextFix = false;

  Hilt_NewMatchSportFragment(Function3 baseInflate) {
    super(baseInflate);
  }

  /**
   * Builds the wrapper and reads the fix flag only while componentContext is null, so repeated
   * calls are cheap and leave the first result in place.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Checks for null once without the lock and again inside it, so only the first caller builds the
   * manager and later callers skip locking.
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
   * The flag is set before the injector call, so any later call returns immediately. The component
   * is cast to the sport fragment's injector interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewMatchSportFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<NewMatchSportFragment>unsafeCast(this));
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
   * Re-targets the superclass inflater onto a context wrapper bound to this fragment, so the views
   * it inflates see the component.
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
    // Rejects a re-attach when the already-wrapped context belongs to another activity; the first
    // attach passes because no wrapper exists yet.
    Preconditions.checkState(
                    wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
