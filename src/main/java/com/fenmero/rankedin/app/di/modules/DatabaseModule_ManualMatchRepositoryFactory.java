/*
 * Last step of the database chain: DatabaseModule.INSTANCE turns a ManualMatchDao, received in the
 * parameter named mapper, into a ManualMatchRepository, and a null result throws.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.database.manualmatch.ManualMatchDao;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DatabaseModule_ManualMatchRepositoryFactory implements Provider {
  public static ManualMatchRepository manualMatchRepository(ManualMatchDao mapper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideManualMatchRepository(mapper));
  }
}
