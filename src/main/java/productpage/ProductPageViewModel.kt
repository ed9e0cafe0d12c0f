package productpage

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A product page's bar: a tap on its basket button is told once on [basketClicks], for the page to open the basket. */
class ProductPageViewModel : ViewModel() {
    private val clicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val basketClicks: SharedFlow<Unit> = clicks

    fun onBasketClicked() {
        clicks.tryEmit(Unit)
    }
}
