/*
 * Static setter that assigns the given RxWear straight to the service's rxWear field.
 */
package com.fenmero.rankedin.service.wearable;

import com.patloew.rxwear.RxWear;

public abstract class HideWatchUiAfterQuittingStreamViewService_MembersInjector {
  public static void injectRxWear(HideWatchUiAfterQuittingStreamViewService instance,
      RxWear rxWear) {
    instance.rxWear = rxWear;
  }
}
