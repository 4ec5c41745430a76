/*
 * Hilt base for RegistrationIntentService: onCreate fetches the service component through a lazily
 * created ServiceComponentManager, casts it to RegistrationIntentService_GeneratedInjector and
 * injects the service's fields.
 */
package com.fenmero.rankedin.common.firebase;

import com.fenmero.rankedin.service.base.BaseJobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationIntentService extends BaseJobIntentService implements GeneratedComponentManager {
    /**
     * Built lazily by double-checked locking: volatile makes the published manager visible to
     * other threads, and the lock lets only one be created.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    public final ServiceComponentManager getServiceComponentManager(
    ) {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getServiceComponentManager().generatedComponent();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * The injected flag limits injection to once per instance, even if this is called again.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((RegistrationIntentService_GeneratedInjector) generatedComponent()).injectService(UnsafeCasts.<RegistrationIntentService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate so the fields are already set when the base onCreate runs.
        injectIfNecessary();
        super.onCreate();
    }
}
