/*
 * Wraps a single BillingClient for the two subscription ids and passes results out to the
 * registered listeners. Creating the instance starts the connection; once setup succeeds it
 * queries the products, caches their details in prices and runs a restore that was asked for
 * early. The store's answer to a restore and each completed purchase are filtered to the app's own
 * subscriptions, acknowledged and passed on, while subscribe launches the store flow whose result
 * comes back through the purchases listener.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iap

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The one connection to the store for the app's two subscriptions. It reports the products'
 * details keyed by product id, an active subscription (restored) or none (expired), and new
 * purchases, which it acknowledges, to every listener added.
 */
class IapConnector private constructor(private val appContext: Context) {

    companion object {
        private const val TAG = "IapConnector"
        private val SUBSCRIPTION_IDS = listOf("weekly3", "yearly_subscription3")

        private var instance: IapConnector? = null

        /** One instance per application context; a new application (a new process) gets a new one. */
        @Synchronized
        fun getInstance(context: Context): IapConnector {
            val current = instance
            // Compared by identity with ===; a new application context builds a new instance,
            // which opens its own connection.
            if (current != null && current.appContext === context.applicationContext) return current
            return IapConnector(context.applicationContext).also { instance = it }
        }
    }

    private val listeners = mutableListOf<SubscriptionServiceListener>()
    /**
     * Insertion-ordered cache of the latest details per product id; listeners get HashMap copies,
     * so later updates do not change a map a listener holds.
     */
    private val prices = LinkedHashMap<String?, ProductDetails?>()
    /**
     * Set when restore runs before the connection is up; only a successful setup clears it and
     * runs the query.
     */
    private var restorePending = false
    private var connected = false

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Purchases still pending, or for other products, are neither acknowledged nor
                // reported.
                if (isOwnSubscription(purchase) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    acknowledge(purchase)
                    // Listeners are copied first, so one that adds a listener while being called
                    // does not break the loop.
                    listeners.toList().forEach { it.onSubscriptionPurchased(purchase) }
                }
            }
        } else {
            Log.d(TAG, "billing flow ended: $billingResult")
        }
    }

    /**
     * Declared after purchasesUpdatedListener because Kotlin runs property initializers in order
     * and the builder needs the listener to exist; the init block below likewise comes after this
     * property.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(appContext)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "billing setup failed: $billingResult")
                    return
                }
                connected = true
                queryProducts()
                if (restorePending) {
                    restorePending = false
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
                // After this, restore only sets restorePending, which is read in
                // onBillingSetupFinished.
                connected = false
            }
        })
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        listeners.add(listener)
        // A listener added after the products arrived gets the cached prices at once; an earlier
        // one hears them when the query finishes.
        if (prices.isNotEmpty()) {
            listener.onPricesUpdated(HashMap(prices))
        }
    }

    /** Asks the store for the owned subscriptions; waits for the connection if it is not up yet. */
    fun restore() {
        if (connected) {
            queryPurchases()
        } else {
            restorePending = true
        }
    }

    /** Launches the store's flow for the product's first offer. */
    fun subscribe(activity: Activity, productDetails: ProductDetails) {
        // A product with no offers returns without launching anything; the purchase outcome
        // arrives later in purchasesUpdatedListener, not here.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        val result = billingClient.launchBillingFlow(activity, params)
        Log.d(TAG, "launchBillingFlow ${productDetails.productId}: $result")
    }

    /** The recurring full price: the last pricing phase of the first offer. */
    fun getOriginPricingPhase(productDetails: ProductDetails): ProductDetails.PricingPhase? {
        // Example: a first offer with phases [free week, full weekly price] yields the full weekly
        // price; no offers or no phases yield null.
        return productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()
    }

    private fun queryProducts() {
        val products = SUBSCRIPTION_IDS.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "product query failed: $billingResult")
                return@queryProductDetailsAsync
            }
            // A product the store omits gets no entry, and each listener gets the whole map, not
            // just the new entries.
            for (productDetails in productDetailsList) {
                prices[productDetails.productId] = productDetails
            }
            listeners.toList().forEach { it.onPricesUpdated(HashMap(prices)) }
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            onPurchasesQueried(billingResult, purchases)
        }
    }

    /** The store's answer to restore(): an active subscription is restored, none means expired. */
    private fun onPurchasesQueried(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "purchase query failed: $billingResult")
            return
        }
        val active = purchases.filter {
            isOwnSubscription(it) && it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        // No active own subscription, including an empty list, reports expiry; otherwise all
        // active ones are acknowledged but only the first is reported.
        if (active.isEmpty()) {
            listeners.toList().forEach { it.onSubscriptionsExpired() }
        } else {
            active.forEach { acknowledge(it) }
            listeners.toList().forEach { it.onSubscriptionRestored(active.first()) }
        }
    }

    private fun isOwnSubscription(purchase: Purchase): Boolean {
        // A purchase counts when any of its products is one of the two ids.
        return purchase.products.any { it in SUBSCRIPTION_IDS }
    }

    private fun acknowledge(purchase: Purchase) {
        // Already acknowledged purchases are skipped; the store refunds purchases left
        // unacknowledged too long, so new and restored purchases pass through here. The result is
        // only logged.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            Log.d(TAG, "acknowledge ${purchase.purchaseToken}: $billingResult")
        }
    }
}
