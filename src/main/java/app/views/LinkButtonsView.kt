package app.views

import android.content.Context
import android.widget.LinearLayout
import app.navigation.ProductActionHandler

/** A row of link buttons; a tapped button's link is followed by [buttonLinker]. */
class LinkButtonsView(
    context: Context,
    val buttonLinker: ProductActionHandler,
) : LinearLayout(context)
