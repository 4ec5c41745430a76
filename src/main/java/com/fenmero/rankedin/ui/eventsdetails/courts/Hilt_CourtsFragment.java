/*
 * Lets Hilt inject CourtsFragment when it attaches. Either onAttach overload wraps the host
 * context once, then gets the component from a lazily built FragmentComponentManager and calls
 * inject on it, at most once. getContext and onGetLayoutInflater hand out the wrapped context. The
 * default ViewModel factory is replaced by Hilt's, which gets the framework default as its
 * delegate.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts;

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

public abstract class Hilt_CourtsFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmFragment<T, VB> implements GeneratedComponentManager {
  /**
   * Made on the first attach and kept afterwards; onAttach(Activity) checks later hosts against
   * its activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked setup in getComponentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so an inject that throws is not tried again.
   */
  private boolean injected = false;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; getContext reads it to decide whether to
   * return null.
   */
  private boolean contextFixApplied;

  Hilt_CourtsFragment(Function3 bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Does nothing once a wrapper exists, so only the first host context gets wrapped.
   */
  private void initContext(){
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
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
   * Both onAttach overloads call this; the flag turns every later call into a no-op.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((CourtsFragment_GeneratedInjector) generatedComponent()).inject((CourtsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the flag false and no host context this returns null; with it true, a wrapper left from
    // an earlier attach is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Generated component
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that wraps the inflater and is tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Runs before initContext, so the first attach always passes, while a later attach to a
    // different activity fails with this message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
