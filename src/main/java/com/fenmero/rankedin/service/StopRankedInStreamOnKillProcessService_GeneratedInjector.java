/*
 * The contract through which the Hilt component injects a StopRankedInStreamOnKillProcessService
 * instance.
 */
package com.fenmero.rankedin.service;

public interface StopRankedInStreamOnKillProcessService_GeneratedInjector {
  public void inject(StopRankedInStreamOnKillProcessService stopRankedInStreamOnKillProcessService);
}
