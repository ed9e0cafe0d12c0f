package app.events

import com.dorravex.model.shared.product.ProductState

/** One-off events of the product page's view model, for its fragment to carry out. */
sealed interface ProductEvent

/** A product went into the basket: [item] is the product, for the add-to-basket feedback. */
data class AddToBasketEvent(val item: ProductState) : ProductEvent

/** The page asks to open [link] (a web address or a link of the app). */
data class OpenLinkEvent(val link: String) : ProductEvent
