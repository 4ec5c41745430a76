package com.fenmero.rankedin.app;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Root component. MyApp_GeneratedInjector injects the application. The builder entry points create
 * ActivityRetainedC and ServiceC. FragmentGetContextFix exposes the flag that controls Fragment
 * context behaviour.
 */
public abstract  class MyApp_HiltComponents$SingletonC implements MyApp_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {}
