/*
 * Reacts to each event the view model emits: an add-to-basket event shows the basket view with its
 * item, and an open-link event goes to the router with true. Events of any other type are ignored.
 */
package app.product.ui2

import app.events.AddToBasketEvent
import app.events.OpenLinkEvent
import app.events.ProductEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the view model's one-off events:
 *  - [AddToBasketEvent] -> addToBasketViewUtil.show(item)
 *  - [OpenLinkEvent] -> router.openLink(link, true)
 */
class ProductEventCollector(private val fragment: ProductFragment) :
        FlowCollector<ProductEvent> {
    override suspend fun emit(event: ProductEvent) {
        when (event) {
            is AddToBasketEvent -> fragment.addToBasketViewUtil.show(event.item)
            is OpenLinkEvent -> fragment.navigator().openLink(event.link, true)
            else -> Unit
        }
    }
}
