/*
 * Stand-in for Google Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing),
 * not served by the package registry. Told how a billing flow ended (the stand-in: always
 * USER_CANCELED with null purchases).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
