/*
 * Returns true, the value Hilt's view model key map holds for StreamRecordViewModel.
 */
package com.fenmero.rankedin.ui.stream.record;

public abstract class StreamRecordViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
