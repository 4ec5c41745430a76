/*
 * Creates the AppDatabase from the Application through DatabaseModule.INSTANCE. The ManualMatchDao
 * factory in this package takes an AppDatabase as its only input.
 */
package com.fenmero.rankedin.app.di.modules;

import android.app.Application;

import com.fenmero.rankedin.database.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DatabaseModule_DatabaseFactory implements Provider {
  public static AppDatabase database(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(application));
  }
}
