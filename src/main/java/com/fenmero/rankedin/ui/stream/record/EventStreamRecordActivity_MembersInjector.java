package com.fenmero.rankedin.ui.stream.record;

import com.google.gson.Gson;

public abstract class EventStreamRecordActivity_MembersInjector {
  /**
   * These assign the fields directly, so streamingManager and gson must stay non-private.
   */
  public static void injectStreamingManager(EventStreamRecordActivity instance,
      StreamingManager streamingManager) {
    instance.streamingManager = streamingManager;
  }

  public static void injectGson(EventStreamRecordActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
