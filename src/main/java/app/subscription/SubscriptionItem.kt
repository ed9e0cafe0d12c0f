package app.subscription

import app.login.api.Subscription
import com.dorravex.model.shared.product.ProductState

/** A subscription ([lineItem]) of the subscription list with its catalogue [product], when known. */
data class SubscriptionItem(val product: ProductState?, val lineItem: Subscription) {
    /** [lineItem] under the name a row's cancel action reads it by. */
    val subscription: Subscription
        get() = lineItem
}
