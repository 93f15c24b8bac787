/*
 * Base wrapper that exposes a billing ProductDetails along with its product id and title.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.iab

import com.android.billingclient.api.ProductDetails

abstract class ProductItem(val productDetails: ProductDetails) {
    val sku: String = productDetails.productId
    val title: String = productDetails.title
}
