/*
 * Supplies the RxWear instance by asking the RxWearModule singleton to create it from the given
 * Context, throwing NullPointerException if that yields null.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;

import com.patloew.rxwear.RxWear;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RxWearModule_RxWearFactory implements Provider<RxWear> {
  public static RxWear rxWear(Context context) {
    return Preconditions.checkNotNullFromProvides(RxWearModule.INSTANCE.provideRxWear(context));
  }
}
