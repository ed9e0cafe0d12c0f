package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/**
 * A look of the animated sticky add-to-basket button. The theme maps the state a tap leads to
 * (added to the basket, or from the wishlist to the basket, to a restock notice or to sold out)
 * to the states the button runs through.
 */
@Serializable
enum class AnimatedCtaState {
    PressCartState,
    WishlistCartState,
    WishlistNotifyState,
    WishlistSoldOutState,
}
