/*
 * Stand-in for Google Play Billing's ProductDetailsResponseListener (com.android.billingclient:billing), which Maven Central
 * does not serve. Receives the products found in the stand-in's catalog.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
