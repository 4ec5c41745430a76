/*
 * Base activity that connects StreamExamplesActivity to Hilt injection on top of MvvmActivity. The
 * constructor registers a listener, and when the context becomes available the listener runs
 * inject(). inject() casts the component from the lazily built ActivityComponentManager to
 * StreamExamplesActivity_GeneratedInjector and injects the activity. onCreate then takes the
 * SavedStateHandleHolder from that manager, and onDestroy clears it. ViewModel creation is routed
 * through Hilt's activity factory.
 */
package com.fenmero.rankedin.ui.streamexamples;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenmero.rankedin.base.activity.MvvmActivity;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StreamExamplesActivity<T extends BaseViewModel, VB extends ViewBinding> extends MvvmActivity<T, VB> implements GeneratedComponentManager {
    /**
     * Lazily built by getComponentManager; volatile so threads reading it without the lock see a
     * complete object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Ensures the injector runs once per activity instance, however often inject() is called.
     */
    private boolean injected = false;

    Hilt_StreamExamplesActivity() {
        super();
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StreamExamplesActivity.this.inject();
            }
        });
    }

    /**
     * Null unless onCreate found a component-managing Application; onDestroy relies on this null
     * check.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Default creation extras are supplied only when the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: a cheap unsynchronized check first, then a second check under
        // componentLock so only one manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override to supply another manager; it is invoked once, while holding
     * componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, which Hilt uses as a fallback for ViewModels it does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call made during injection does
            // nothing.
            injected = true;
            ((StreamExamplesActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        // Clears the holder after superclass teardown, but only if initSavedStateHandle assigned
        // it.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
