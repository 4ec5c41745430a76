package com.fenmero.rankedin.ui.menu.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenmero.rankedin.base.bottomsheet.MvvmBottomSheetDialogFragment;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Adds Hilt injection to the bottom sheet. It wraps the context, injects once on attach, and sends
 * view-model creation through Hilt's factory.
 */
public abstract class Hilt_ChangePasswordBottomSheetFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmBottomSheetDialogFragment<T, VB> implements GeneratedComponentManager {
  /**
   * The cached base context; so, if a context wrapper is used, we can reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Whether {@link #getContext()} keeps returning the component context once the fragment is detached.
   */
  private boolean contextFixApplied;

  /**
   * The lazy component manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock for changing {@link #componentManager}.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Whether the injector was injected.
   */
  private boolean injected = false;

  /**
   * Runs only once. Later calls keep the first wrapper and flag, even after the fragment
   * re-attaches.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager, and the lock stops two threads from each creating one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager, but this should be done with care.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   *  Injects the Fragment if it wasn't injected earlier.
   */
  protected void injectIfNeeded() {
    // The flag is set before injecting, so a nested call during inject does nothing. It is never
    // reset, so a second attach does not inject again.
    if (!injected) {
      injected = true;
      ((ChangePasswordBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((ChangePasswordBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Returns the component context, or null when detached unless {@link #contextFixApplied} is set.
   */
  @Override
  public Context getContext() {
    // While detached, super.getContext() is null. Unless the fix flag is set, report null like a
    // plain fragment instead of returning the old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with a wrapped context so that views inflated for this fragment resolve
    // against the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run these steps. The null check and the injected flag make the
    // repeat harmless.
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext fills it in. Null here means this is the first attach.
    ContextWrapper wrapper = componentContext;
    // The condition holds on first attach, or when reattaching to the same activity. A different
    // activity means the fragment outlived its host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and falls back to the superclass factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
