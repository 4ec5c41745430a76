/*
 * Lets the activity's Hilt component inject EventStreamRecordActivity's fields once it is cast to
 * this type.
 */
package com.fenmero.rankedin.ui.stream.record;

public interface EventStreamRecordActivity_GeneratedInjector {
  void injectEventStreamRecordActivity(EventStreamRecordActivity eventStreamRecordActivity);
}
