package app.basket

import com.dorravex.android.ui.pdp.ModularProductViewModel

/** The product tray's add-to-basket step, run with the product page's view model once a variation is chosen. */
fun interface ActionHandler {
    fun invoke(viewModel: ModularProductViewModel)
}
