package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iab.SubscriptionItem;

/**
 * Records the subscription offer the user chose, for attribution. The attribution service is
 * outside the app, so the record goes to the log.
 */
public class QuimeraInit {
    public static final String TAG = "QuimeraInit";

    public static void sendSkuDetails(Context context, SubscriptionItem subscriptionItem) {
        ProductDetails.PricingPhase pricingPhase = subscriptionItem.getPricingPhase();
        String price = "";
        if (pricingPhase != null) {
            price = pricingPhase.getFormattedPrice() + " (" + pricingPhase.getPriceAmountMicros()
                    + " " + pricingPhase.getPriceCurrencyCode() + " micros, "
                    + pricingPhase.getBillingPeriod() + ")";
        }
        Log.i(TAG, "sku details: app=" + context.getPackageName()
                + " sku=" + subscriptionItem.getSku()
                + " offerToken=" + subscriptionItem.getOfferToken()
                + " price=" + price);
    }
}
