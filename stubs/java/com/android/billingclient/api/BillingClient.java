/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), not served
 * by the package registry. The app's iap.IapConnector drives it. It plays the store for a device
 * with no purchases: it connects at once, answers product queries from the catalog it ships
 * (resource billing/catalog.json: the subscriptions weekly3 and yearly_subscription3), reports no
 * owned purchases, and a billing flow ends with no purchase (USER_CANCELED, null purchases).
 * Nothing in it makes the app paid. Every answer is posted on the main looper, never given
 * synchronously.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Where the store catalog is read from, on the class path. */
    static final String CATALOG_RESOURCE = "billing/catalog.json";

    /**
     * The values match the library's, but only five of its response codes are declared here.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    /**
     * Only the subscription type is declared; the library also has INAPP.
     */
    public @interface ProductType {
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build() checks neither this call nor the listener, while the library's
         * build() rejects a client that has not enabled pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * The context is ignored; no service is bound.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public void startConnection(final BillingClientStateListener listener) {
        connected = true;
        final BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result);
            }
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            final ProductDetailsResponseListener listener) {
        final List<ProductDetails> found = new ArrayList<>();
        final BillingResult result;
        if (!connected) {
            result = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is disconnected.");
        } else {
            BillingResult readResult = result(BillingResponseCode.OK, "");
            try {
                JSONArray catalog = readCatalog();
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    for (int i = 0; i < catalog.length(); i++) {
                        JSONObject entry = catalog.getJSONObject(i);
                        if (entry.getString("productId").equals(product.getProductId())
                                && entry.getString("type").equals(product.getProductType())) {
                            found.add(new ProductDetails(entry));
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                found.clear();
                readResult = result(BillingResponseCode.ERROR, "Store catalog unreadable: " + e);
            }
            result = readResult;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(result, found);
            }
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final BillingResult result = connected
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is disconnected.");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // This store holds no purchases for anyone.
                listener.onQueryPurchasesResponse(result, new ArrayList<Purchase>());
            }
        });
    }

    /**
     * The activity and params are ignored and no purchase screen is shown, unlike the library,
     * which opens the store's purchase UI.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is disconnected.");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The flow is left without paying: no purchase is made.
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "The user canceled the purchase."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            final AcknowledgePurchaseResponseListener listener) {
        // No purchase can be acknowledged here: a connected client always answers ITEM_NOT_OWNED.
        final BillingResult result = connected
                ? result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has the token " + params.getPurchaseToken() + ".")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service is disconnected.");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        });
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static JSONArray readCatalog() throws IOException, JSONException {
        InputStream in = BillingClient.class.getClassLoader().getResourceAsStream(CATALOG_RESOURCE);
        if (in == null) {
            throw new IOException(CATALOG_RESOURCE + " is not on the class path");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("products");
        } finally {
            in.close();
        }
    }
}
