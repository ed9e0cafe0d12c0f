/*
 * Holds the basket building blocks shared by the basket screens: line price and quantity helpers,
 * a line row, the total, the checkout button, the empty state, the extras and the heading.
 * Quantity and unit price are both read from a line's Known basket quantity. The row multiplies
 * them into the shown line price. The row's buttons only report intents through callbacks: minus
 * and remove send the new quantity, while plus goes through add-to-basket. The extras hold the
 * discount code being typed as local state, and apply only sends it when it is not blank. They
 * also compute the loyalty tier key that earned points are asked for.
 */
package app.cart

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.LocalFormat
import app.fonts.Typefaces
import androidx.compose.ui.text.font.FontFamily
import app.navigation.ProductActionHandler
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.LoyaltyInfo
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import labels.ThemedLabel
import java.math.BigDecimal

/** The quantity of [line] in the basket (0 when unknown). */
internal fun basketQuantity(line: ProductState): Int = (line.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0

/** The price of one of [line]: its basket variation's, else its first variation's. */
internal fun linePrice(line: ProductState): BigDecimal? {
    // A quantity that is not Known leaves the variation id null, so the fallback below decides.
    val variationId = (line.basketQuantity as? ProductQuantityState.Known)?.variationId
    // When no variation matches the basket's id, the first variation prices the line. With no
    // variations there is no price.
    val variation = line.variations.firstOrNull { it.id == variationId } ?: line.variations.firstOrNull()
    // An amount that is missing or not a number gives null, and the row then shows no price.
    return variation?.price?.amount?.toBigDecimalOrNull()
}

/**
 * One basket line: the product's name (opens the product, when [onProductClicked] is given), its quantity with − and + (− at 1
 * removes the line), the line's price, and the wishlist action [wishlistLabel].
 */
@Composable
fun BasketLineRow(
    line: ProductState,
    theme: BasketTheme?,
    localFormat: LocalFormat,
    currencyCode: String?,
    onProductClicked: ((String) -> Unit)?,
    onAddToBasketClicked: (ProductState) -> Unit,
    onWishlistClicked: (ProductState) -> Unit,
    wishlistLabel: String,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // A quantity of 0, for example when it is unknown, makes the shown price 0 and makes minus
    // send −1.
    val quantity = basketQuantity(line)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        ThemedLabel(
            modifier = if (onProductClicked != null) Modifier.clickable { onProductClicked(line.id) } else Modifier,
            text = line.productName,
            theme = theme?.productName,
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Minus reports the new quantity rather than a change: from 3 it sends 2, from 1 it
            // sends 0, the same as remove.
            TextButton(onClick = { onQuantityUpdated(line, quantity - 1) }) { Text("−") }
            ThemedLabel(text = stringResource(R.string.basket_quantity, quantity), theme = theme?.quantity)
            TextButton(onClick = { onAddToBasketClicked(line) }) { Text("+") }
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                // Unit price times quantity: 12.50 × 3 gives 37.50, formatted in currencyCode.
                // Without a unit price the right-hand space stays empty.
                linePrice(line)?.let { price ->
                    ThemedLabel(
                        text = localFormat.formatPrice(price.multiply(BigDecimal(quantity)), currencyCode),
                        theme = theme?.price,
                    )
                }
            }
        }
        Row {
            TextButton(onClick = { onWishlistClicked(line) }) { Text(wishlistLabel) }
            TextButton(onClick = { onQuantityUpdated(line, 0) }) { Text(stringResource(R.string.basket_remove)) }
        }
    }
    HorizontalDivider()
}

/** The basket's total in the lines' currency. */
@Composable
fun BasketTotalRow(state: BasketViewState, theme: BasketTheme?, localFormat: LocalFormat) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        ThemedLabel(modifier = Modifier.weight(1f), text = stringResource(R.string.basket_total), theme = theme?.total)
        // The total and its currency come from the view state, not from adding up the lines.
        ThemedLabel(text = localFormat.formatPrice(state.total, state.currencyCode), theme = theme?.total)
    }
}

/** The checkout button, or a progress indicator while the basket loads or checks out. */
@Composable
fun BasketCheckoutButton(state: BasketViewState, theme: BasketTheme?, enabled: Boolean, onCheckoutClicked: () -> Unit) {
    // While loading, the spinner replaces the button, so enabled and the click have no effect
    // then.
    if (state.isLoading) {
        CircularProgressIndicator(Modifier.padding(16.dp))
    } else {
        Button(onClick = onCheckoutClicked, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The theme's checkout text wins over the default string.
            Text(theme?.checkoutButton?.text ?: stringResource(R.string.basket_checkout))
        }
    }
}

/** The empty basket's message and the way back to the shop. */
@Composable
fun EmptyBasket(theme: BasketTheme?, onShopClicked: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The theme's empty message text is used when present, otherwise the default empty string.
        ThemedLabel(text = theme?.emptyMessage?.text ?: stringResource(R.string.basket_empty), theme = theme?.emptyMessage)
        Button(onClick = onShopClicked, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.basket_continue_shopping))
        }
    }
}

/**
 * The basket's extras of the detailed layouts: the discount code (apply, or remove an applied
 * one), the confirmation checkbox, the loyalty points that the total earns at the customer's tier
 * and the theme's links.
 */
@Composable
fun BasketExtras(
    state: BasketViewState,
    theme: BasketTheme?,
    loyaltySummary: LoyaltySummaryResponse?,
    loyaltyInfo: LoyaltyInfo?,
    buttonLinker: ProductActionHandler,
    onApplyClicked: (String) -> Unit,
    onRemoveDiscountClicked: () -> Unit,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
) {
    // The typed code lives only in this composition and is not cleared after applying.
    var code by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val applied = state.discountCode
        // An applied code shows with a remove action. Entry, apply and the refused-code toast
        // appear only while no code is applied.
        if (applied != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.basket_discount_applied, applied), Modifier.weight(1f))
                TextButton(onClick = onRemoveDiscountClicked) { Text(stringResource(R.string.basket_remove)) }
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = code,
                    onValueChange = { code = it },
                    label = { Text(stringResource(R.string.basket_discount_code)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                // Blank input does nothing. Otherwise the trimmed code is sent, so "  SAVE10 " is
                // applied as "SAVE10".
                TextButton(onClick = { if (code.isNotBlank()) onApplyClicked(code.trim()) }) {
                    Text(stringResource(R.string.basket_apply))
                }
            }
            val context = LocalContext.current
            // The toast effect restarts only for a new event object. It shows only when
            // getContentIfNotHandled yields the refused code.
            state.discountError?.let { event ->
                LaunchedEffect(event) {
                    event.getContentIfNotHandled()?.let {
                        Toast.makeText(context, context.getString(R.string.basket_discount_unknown, it), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checked look comes from the view state. The callback gets no value, so the view
            // model decides the new state.
            Checkbox(checked = state.checkboxSelected, onCheckedChange = { updateBasketCheckboxState() })
            Text(stringResource(R.string.basket_confirm_checkbox))
        }
        // The tier's key is the customer's tier index offset by the programme's first tier.
        val tierKey = ((loyaltySummary?.tierSummary?.tierIndex ?: 0) + (loyaltyInfo?.startingTierIndex ?: 0)).toString()
        // The multipliers are looked up by the tier key: tierIndex 2 plus startingTierIndex 1
        // gives "3", and a missing summary uses the starting index alone. With no entry for that
        // key, no points are computed or shown. Otherwise points are recomputed whenever the
        // multipliers or the total change.
        loyaltyInfo?.tierPointMultipliers?.get(tierKey)?.let { multipliers ->
            LaunchedEffect(multipliers, state.total) { calculateEarnedPoints(multipliers) }
            state.earnedPoints?.let { Text(stringResource(R.string.basket_earned_points, it)) }
        }
        // Each theme link opens through the button linker, labelled by its title, else its URL,
        // else an empty string.
        theme?.links?.forEach { link ->
            TextButton(onClick = { buttonLinker.handleLink(link) }) { Text(link.title ?: link.url.orEmpty()) }
        }
    }
}

/** The basket's title: the theme's label, else the app's title in the bold typeface. */
@Composable
fun BasketHeading(modifier: Modifier, theme: BasketTheme?, typefaces: Typefaces) {
    val title = theme?.title
    // A themed title uses its own text, falling back to the app title string.
    if (title != null) {
        ThemedLabel(modifier = modifier.padding(16.dp), text = title.text ?: stringResource(R.string.basket_title), theme = title)
    } else {
        // Without a themed title the app title uses the "bold" typeface if Typefaces has one, else
        // the default font.
        Text(
            stringResource(R.string.basket_title),
            modifier.padding(16.dp),
            fontFamily = typefaces.getTypeface("bold")?.let { FontFamily(it) },
        )
    }
}
