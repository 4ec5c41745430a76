/*
 * Declares the hook a Dagger component uses to inject FinishManualMatchService.
 */
package com.fenmero.rankedin.service.manualmatch;

public interface FinishManualMatchService_GeneratedInjector {
  void injectFinishManualMatchService(FinishManualMatchService finishManualMatchService);
}
