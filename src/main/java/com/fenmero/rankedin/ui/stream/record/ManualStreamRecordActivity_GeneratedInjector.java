package com.fenmero.rankedin.ui.stream.record;

/**
 * The activity's Hilt component is cast to this type to inject ManualStreamRecordActivity.
 */
public interface ManualStreamRecordActivity_GeneratedInjector {
  void injectManualStreamRecordActivity(ManualStreamRecordActivity manualStreamRecordActivity);
}
