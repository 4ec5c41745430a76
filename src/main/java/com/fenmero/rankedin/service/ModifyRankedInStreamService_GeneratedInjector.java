/*
 * The contract through which the Hilt component injects a ModifyRankedInStreamService instance.
 */
package com.fenmero.rankedin.service;

public interface ModifyRankedInStreamService_GeneratedInjector {
  public void inject(ModifyRankedInStreamService modifyRankedInStreamService);
}
