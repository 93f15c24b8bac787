/*
 * Pulls from subscription ProductDetails the first offer's token and that offer's last pricing
 * phase. Both are computed once, at construction.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iab

import com.android.billingclient.api.ProductDetails

class SubscriptionItem(productDetails: ProductDetails) : ProductItem(productDetails) {
    var offerToken: String? = null
    var pricingPhase: ProductDetails.PricingPhase? = null

    private fun getSubscriptionOfferDetails(): ProductDetails.SubscriptionOfferDetails? {
        return productDetails.subscriptionOfferDetails?.first()
    }

    init {
        offerToken = getSubscriptionOfferDetails()?.offerToken
        // If the offer list or the phase list is non-null but empty, first() or last() throws.
        pricingPhase = getSubscriptionOfferDetails()?.pricingPhases?.pricingPhaseList?.last()
    }

}
