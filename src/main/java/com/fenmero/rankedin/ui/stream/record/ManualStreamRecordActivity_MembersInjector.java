/*
 * Writes each of the activity's five dependencies into its field, with one static setter per field
 * and no checks on the argument. The setters do not depend on one another, so they can run in any
 * order, but each must have run before the activity first reads that field.
 */
package com.fenmero.rankedin.ui.stream.record;

import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.ui.stream.MatchDialogsFactory;
import com.patloew.rxwear.RxWear;

/**
 * Static setters that write dependencies straight into the activity's fields, so those fields
 * cannot be private.
 */
public abstract class ManualStreamRecordActivity_MembersInjector {
  public static void injectManualStreamingManager(ManualStreamRecordActivity instance,
      ManualStreamingManager manualStreamingManager) {
    instance.manualStreamingManager = manualStreamingManager;
  }

  public static void injectAnalyticsManager(ManualStreamRecordActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRxWear(ManualStreamRecordActivity instance, RxWear rxWear) {
    instance.rxWear = rxWear;
  }

  public static void injectMatchDialogsFactory(ManualStreamRecordActivity instance,
      MatchDialogsFactory matchDialogsFactory) {
    instance.matchDialogsFactory = matchDialogsFactory;
  }

  public static void injectRemoteStateBuilder(ManualStreamRecordActivity instance,
      RemoteStateBuilder remoteStateBuilder) {
    instance.remoteStateBuilder = remoteStateBuilder;
  }
}
