package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iap

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Receives what IapConnector learns from the store: the subscriptions' details keyed by product
 * id, an active subscription found again (restored), a new purchase, or no active subscription
 * (expired).
 */
abstract class SubscriptionServiceListener {

    abstract fun onSubscriptionRestored(purchaseInfo: Purchase)

    abstract fun onSubscriptionPurchased(purchaseInfo: Purchase)

    abstract fun onPricesUpdated(iapKeyPrices: Map<String?, @JvmSuppressWildcards ProductDetails?>)

    abstract fun onSubscriptionsExpired()
}
