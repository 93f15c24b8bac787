/*
 * Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener
 * (com.android.billingclient:billing), not served by the package registry. Receives the outcome of
 * acknowledging a purchase.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
