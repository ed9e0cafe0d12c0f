package app.basket.views

import android.content.Context
import android.widget.FrameLayout
import app.navigation.Router
import currency.CurrencyFormatter

/** A basket row: its product opens through [router]; it can be moved to the wishlist ([bookmarkRepository]). */
class BasketItemView(
    context: Context,
    val bookmarkRepository: CurrencyFormatter,
    val router: Router,
) : FrameLayout(context)
