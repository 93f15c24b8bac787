/*
 * Stand-in for Google Play Billing's ProductDetailsResponseListener
 * (com.android.billingclient:billing), not served by the package registry. Receives the products
 * found in the stand-in's catalog.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
