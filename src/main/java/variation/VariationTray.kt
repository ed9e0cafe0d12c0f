/*
 * Draws two pieces of the variation tray with ThemedLabel in the tray's theme. One is a row giving
 * one store's stock of the chosen variation beside a directions link. The other is the list of
 * variation names with the chosen one highlighted. Every theme part is read through a null check,
 * so a missing theme passes null styling on to ThemedLabel.
 */
package variation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import com.dorravex.android.R
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import hooks.FetchMediaCont
import labels.ThemedLabel
import labels.invokeComposable
import stock.StockCallbacks
import variations.StockStatus

/** Parts of the variation tray, in the post-compiler form their restarts call. */
object VariationTray {
    /**
     * One store's stock of the chosen variation: the store, its [status] in words and the
     * directions link (a tap hands [location] to [callbacks]).
     */
    @JvmStatic
    fun StoreStockRow(
        theme: VariationSelectorTrayTheme?, location: StoreStockLocation?, status: StockStatus?, callbacks: StockCallbacks?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        // A null location emits no row at all.
        if (location != null) {
            // The border comes before the padding, so the 12dp padding sits inside the border.
            Row(Modifier.fillMaxWidth().applyBorder(theme?.borderStyle).padding(12.dp)) {
                // The weighted column takes the free width, which pushes the directions link to
                // the row's end.
                Column(Modifier.weight(1f)) {
                    ThemedLabel(text = location.locationId, theme = theme?.listItem)
                    // Only AVAILABLE and LOW_STOCK have their own words; NOT_AVAILABLE and a null
                    // status both fall to the else branch.
                    ThemedLabel(
                        text = when (status) {
                            StockStatus.AVAILABLE -> "In stock"
                            StockStatus.LOW_STOCK -> "Low stock"
                            else -> "Not available"
                        },
                        theme = theme?.listItem,
                    )
                }
                // Without callbacks the link gets a null onClick; with them, a tap hands over the
                // non-null location checked above.
                ThemedLabel(
                    text = stringResource(R.string.variation_store_directions),
                    theme = theme?.selectedListItem,
                    onClick = callbacks?.let { { it.onDirections(location) } },
                )
            }
        }
    }

    /**
     * The names of [variations] ([ProductVariationState]s), [selected] in the tray's selected item
     * style; [media] runs while the options show.
     */
    @JvmStatic
    fun VariationOptions(
        theme: VariationSelectorTrayTheme?, selected: ProductVariationState?, variations: List<*>?, media: FetchMediaCont?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        if (media != null) {
            // Keyed on media: a new media object stops the old one and starts itself, and leaving
            // composition stops it.
            DisposableEffect(media) {
                media.start()
                onDispose { media.stop() }
            }
        }
        Column(Modifier.fillMaxWidth()) {
            ThemedLabel(text = theme?.title?.text, theme = theme?.title)
            // A null list shows no rows, and elements that are not ProductVariationState are
            // skipped.
            for (variation in variations.orEmpty().filterIsInstance<ProductVariationState>()) {
                // The selected variation is matched by id, not by identity.
                ThemedLabel(
                    modifier = Modifier.padding(vertical = 6.dp),
                    text = variation.name,
                    theme = if (variation.id == selected?.id) theme?.selectedListItem else theme?.listItem,
                )
            }
        }
    }
}
