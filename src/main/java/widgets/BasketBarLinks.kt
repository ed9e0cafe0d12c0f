/*
 * Lays out the basket bar's two text links in a full-width row, each running its own callback when
 * tapped.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import labels.ThemedLabel

/** The basket bar's two links over its checkout button: "Continue shopping" and "Wishlist". */
@Composable
fun BasketBarLinks(onContinueShopping: () -> Unit, onWishlist: () -> Unit) {
    // SpaceBetween puts the two links at opposite ends of the row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // A null theme leaves both labels to ThemedLabel's unthemed style.
        ThemedLabel(text = stringResource(R.string.basket_continue_shopping), theme = null, onClick = onContinueShopping)
        ThemedLabel(text = stringResource(R.string.basket_wishlist), theme = null, onClick = onWishlist)
    }
}
