package app.wishlist

import com.dorravex.ui.wishlist.WishlistViewModel
import events.WishlistEvent
import kotlinx.coroutines.flow.update

/** Puts each wishlist change into the wishlist screen's state, for the screen to tell once. */
class BasketUiState(private val viewModel: WishlistViewModel) : suspend (WishlistEvent) -> Unit {
    override suspend fun invoke(value: WishlistEvent) {
        viewModel.stateFlow.update { it.copy(wishlistEvent = value) }
    }
}
