/*
 * Declares how the activity's component injects a BuyProActivity instance.
 */
package com.fenmero.rankedin.ui.buypro;

public interface BuyProActivity_GeneratedInjector {
    void injectActivity(BuyProActivity buyProActivity);
}
