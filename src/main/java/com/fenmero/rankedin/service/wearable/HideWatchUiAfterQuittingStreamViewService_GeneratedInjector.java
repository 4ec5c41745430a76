/*
 * Declares the hook a Dagger component uses to inject a HideWatchUiAfterQuittingStreamViewService
 * instance.
 */
package com.fenmero.rankedin.service.wearable;

public interface HideWatchUiAfterQuittingStreamViewService_GeneratedInjector {
  void injectHideWatchUiAfterQuittingStreamViewService(
      HideWatchUiAfterQuittingStreamViewService hideWatchUiAfterQuittingStreamViewService);
}
