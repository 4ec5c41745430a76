/*
 * Checked exception holding a boxed response code that may be null.
 */
package com.fenmero.rankedin.ui.buypro.payments;

public final class BillingException extends Exception {
    private Integer responseCode;

    public final Integer getResponseCode() {
        return this.responseCode;
    }
}
