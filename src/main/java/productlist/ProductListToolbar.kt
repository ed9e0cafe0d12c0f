package productlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.Router
import app.paging.ProductsListState
import labels.invokeComposable
import navigation.ActionBarType

/** How the product list was asked to look: its top bar's [actionBarType]. */
data class ListConfig(val actionBarType: ActionBarType)

/** The product list's top bar, as compose3's ScreenContentLambda (its case 21) draws it. */
object ProductListToolbar {
    /**
     * The bar of the list [state]: back, the list's title (lower case for the back-button bar), the
     * layout choices (side by side or in a column; one to three products a row) and the basket with
     * how many items it holds. [resourceProvider] and [buttonLinker] are the screen's.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun toolbar(
        state: ProductsListState,
        resourceProvider: Any?,
        buttonLinker: Any?,
        listConfig: ListConfig,
        router: Router,
        toggleOrientation: Function0<*>,
        basketProductsCount: Function0<Int>,
        changeCustomColumnSize: Function1<Int, *>,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("‹", Modifier.clickable { router.goBack() })
            val title = state.title.orEmpty()
            Text(
                if (listConfig.actionBarType == ActionBarType.BackButtonLowercaseTitle) title.lowercase() else title,
                Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
            )
            Text(if (state.horizontal) "☰" else "⇆", Modifier.clickable { toggleOrientation() })
            for (columns in 1..MAX_COLUMNS) {
                Text(
                    columns.toString(),
                    Modifier.clickable { changeCustomColumnSize(columns) },
                    fontWeight = if (state.columns == columns) FontWeight.Bold else FontWeight.Normal,
                )
            }
            Text("🛒 ${basketProductsCount()}", Modifier.clickable { router.openBasket(true) })
        }
    }

    /** The most products a row of the list holds. */
    private const val MAX_COLUMNS = 3
}
