/*
 * Base class for the pager fragment that connects it to Hilt through a FragmentComponentManager.
 * On attach, the fragment wraps the host context and injects itself once, using the component
 * returned by generatedComponent(). getContext() and onGetLayoutInflater() then hand out wrapped
 * contexts, so lookups and inflated views see the fragment's component. The manager is built
 * lazily under a lock. The Activity overload of onAttach also checks that a second attach comes
 * from the same activity.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_PagerFragment<T extends BaseViewModel, VB extends ViewBinding> extends MvvmFragment<T, VB> implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * Set before injection runs, so the second onAttach overload cannot inject again.
     */
    private boolean injected;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Copied from FragmentGetContextFix on first wrap. When true, getContext() keeps returning the
     * wrapper after the fragment loses its host context.
     */
    private boolean needsContextFix;

    Hilt_PagerFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> function3) {
      super(function3);
    }

    private void initComponentContext() {
        // Only the first call builds the wrapper, and later attaches reuse it. The same-activity
        // check in onAttach(Activity) depends on this.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    /**
     * The cast to PagerFragment means only PagerFragment may extend this class. UnsafeCasts skips
     * the type check that would otherwise catch a wrong subclass.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((PagerFragment_GeneratedInjector) generatedComponent()).injectPagerFragment((PagerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached with the fix flag off, this returns null as a plain Fragment would. In
        // every other case it returns the cached wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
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
        initComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated by this fragment resolve
        // the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an earlier wrapper exists but belongs to a different activity, for example a
        // retained fragment that is reattached elsewhere.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
