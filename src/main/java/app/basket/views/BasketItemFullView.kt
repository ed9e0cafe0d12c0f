package app.basket.views

import android.content.Context
import android.widget.FrameLayout
import app.navigation.Router

/** The full-width basket row: its product opens through [router]. */
class BasketItemFullView(
    context: Context,
    val router: Router,
) : FrameLayout(context)
