/*
 * Base class for the feedback activity that injects it through Hilt's ActivityComponentManager and
 * manages the SavedStateHandleHolder. The constructor registers a context listener, so injection
 * happens once when ComponentActivity dispatches context availability inside super.onCreate.
 * onCreate then fetches the holder and seeds it with default creation extras if it is invalid, and
 * onDestroy clears it. The component manager is created lazily under a lock, and the default
 * ViewModel factory is wrapped so Hilt can provide ViewModels.
 */
package com.fenmero.rankedin.ui.feedback;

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

public abstract class Hilt_FeedbackActivity<T extends BaseViewModel, VB extends ViewBinding> extends MvvmActivity<T, VB> implements GeneratedComponentManager {
    /**
     * Set before injection, so repeated context callbacks never inject twice.
     */
    private boolean injected;

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays null unless the application implements GeneratedComponentManager, which is why
     * onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_FeedbackActivity() {
      addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override public void onContextAvailable(Context context) {
                injectOnce();
              }
            });
    }

    private void initSavedStateHandleHolder() {
        // Skips holder setup entirely when the application is not a GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so it is filled from this activity's default
            // ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The cast means only FeedbackActivity may extend this class, and UnsafeCasts skips the type
     * check.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FeedbackActivity_GeneratedInjector) generatedComponent()).injectFeedbackActivity((FeedbackActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the holder fetched in onCreate, but only if setup actually ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
