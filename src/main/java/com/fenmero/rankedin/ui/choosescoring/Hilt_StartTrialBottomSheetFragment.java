/*
 * Base class for the start-trial bottom sheet that ties it to Hilt injection. The first attach
 * wraps the host context once and then injects the fragment once via a lazily built component.
 * getContext and onGetLayoutInflater return wrapped contexts so lookups made through them resolve
 * against this fragment's component. Hilt's fragment factory replaces the default ViewModel
 * factory so view models get their dependencies.
 */
package com.fenmero.rankedin.ui.choosescoring;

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

public abstract class Hilt_StartTrialBottomSheetFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmBottomSheetDialogFragment<T, VB> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextFixNeeded;
    /**
     * Volatile so the unlocked read in getComponentManager sees a fully built manager;
     * componentLock serialises creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;

    /**
     * Once componentContext is set, later calls return at once, so the first wrapper is the one
     * reused.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Assigned only here, so a true value always comes with an existing wrapper.
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking keeps the lock off the common path while still creating one
        // manager only.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads call this method; the flag lets injection run once.
        if (!this.injected) {
            this.injected = true;
            ((StartTrialBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFragment((StartTrialBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // No host and the flag false gives null like a plain fragment; with the flag true, the
        // stored wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper context, so inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must wrap the activity now attaching; attaching the same instance to
        // a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
