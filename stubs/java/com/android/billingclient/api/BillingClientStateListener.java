/*
 * Stand-in for Google Play Billing's BillingClientStateListener
 * (com.android.billingclient:billing), not served by the package registry. Told when
 * BillingClient.startConnection has connected.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
