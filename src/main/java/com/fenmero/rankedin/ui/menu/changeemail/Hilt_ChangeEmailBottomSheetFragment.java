/*
 * Base bottom sheet that Hilt-injects its ChangeEmailBottomSheetFragment subclass on attach and
 * wraps its context and inflater so lookups reach the fragment's component. onAttach first caches
 * a ContextWrapper around the host context. inject() then lazily creates one
 * FragmentComponentManager and hands the fragment to the component cast as
 * ChangeEmailBottomSheetFragment_GeneratedInjector. getContext returns that wrapper instead of the
 * raw context.
 */
package com.fenmero.rankedin.ui.menu.changeemail;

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

public abstract class Hilt_ChangeEmailBottomSheetFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmBottomSheetDialogFragment<T, VB> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix; when true, getContext skips its null check and returns the
     * wrapper.
     */
    private boolean contextFixApplied;
    /**
     * Volatile for the double-checked locking in getComponentManager, so one manager is created
     * and seen by other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        // Runs at most once per instance; later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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
        // Both onAttach overloads call this, and AndroidX Fragment.onAttach(Context) also invokes
        // onAttach(Activity), so the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            ((ChangeEmailBottomSheetFragment_GeneratedInjector) generatedComponent())
                    .inject((ChangeEmailBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, this returns null the way a detached fragment
        // would.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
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
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this inflater's, so view-level lookups resolve
        // against this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity, since reattaching to a
        // new host would leave a stale wrapper.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
