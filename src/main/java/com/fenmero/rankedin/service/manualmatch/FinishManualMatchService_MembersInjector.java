/*
 * Static setter that writes the supplied ManualMatchRepository straight into the
 * manualMatchRepository field of a FinishManualMatchService instance.
 */
package com.fenmero.rankedin.service.manualmatch;

import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;

public abstract class FinishManualMatchService_MembersInjector {
  public static void injectManualMatchRepository(FinishManualMatchService instance,
      ManualMatchRepository manualMatchRepository) {
    instance.manualMatchRepository = manualMatchRepository;
  }
}
