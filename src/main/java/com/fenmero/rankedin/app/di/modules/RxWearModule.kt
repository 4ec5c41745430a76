/*
 * Exposes one RxWear instance per component, built from the injected Context.
 */
package com.fenmero.rankedin.app.di.modules

import android.content.Context
import com.patloew.rxwear.RxWear
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Suppress("unused")
@Module
object RxWearModule {

    @Provides
    @Singleton
    fun provideRxWear(context: Context): RxWear {
        return RxWear(context)
    }
}
