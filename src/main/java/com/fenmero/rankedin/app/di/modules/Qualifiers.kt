package com.fenmero.rankedin.app.di.modules

import javax.inject.Qualifier

/** The HTTP logging interceptor (NetworkModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Debug

/** The client and Retrofit of the old API (NetworkModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RemoteControl

/** The Retrofit without the Rx call adapter, for the suspend services (NetworkModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Simple

/** The app's plain preferences (PreferenceModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppPrefs

/** The encrypted preferences (PreferenceModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SecretPrefs
