/*
 * Second step of the database chain: it takes an AppDatabase and asks DatabaseModule.INSTANCE for
 * its ManualMatchDao, rejecting a null result with NullPointerException.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.database.AppDatabase;
import com.fenmero.rankedin.database.manualmatch.ManualMatchDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DatabaseModule_ManualMatchDaoFactory implements Provider {
  public static ManualMatchDao manualMatchDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideManualMatchDao(db));
  }
}
