package app.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.navigation.ProductActionHandler
import app.order.OrderState
import app.ui.callbacks3.CallbackDispatcher
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.api.MetaField
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.orders.OrdersViewModel
import components.ThemedText

/**
 * The order's summary (ComposeContentLambda case 0): its subtotal, discount, shipping, tax and
 * total, a line each in [theme]; a price the order lacks has no line.
 */
@Composable
fun OrderSummary(theme: LabelTheme, linkHandler: ProductActionHandler, order: OrderState, viewModel: OrdersViewModel) {
    Column(Modifier.fillMaxWidth()) {
        listOf(
            "Subtotal" to order.subtotalPrice, "Discount" to order.discountCost, "Shipping" to order.shippingCost,
            "Tax" to order.tax, "Total" to order.totalPrice,
        ).forEach { (label, price) ->
            val amount = price?.amount ?: return@forEach
            ThemedText(text = listOfNotNull(label, amount, price.currencyCode).joinToString(" "), theme = theme)
        }
    }
}

/** A button of [shape] around [content] (case 4); a tap runs [onClick]. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
    Box(modifier.clip(shape).clickable(onClick = onClick), contentAlignment = Alignment.Center) { content() }
}

/**
 * A product's row (case 8): its name and price in the cell [theme], then its [metafields] (the
 * [MetaField]s among them) when the theme has metafield tags.
 */
@Composable
fun ProductRow(modifier: Modifier, product: ProductState, theme: ProductCellTheme, metafields: List<*>) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            ThemedText(Modifier.weight(1f), text = product.productName, theme = theme.subtitle)
            ThemedText(text = product.currentPrice.originalPrice, theme = theme.originalPrice)
        }
        val tags = theme.metafieldTags ?: return@Column
        metafields.filterIsInstance<MetaField>().forEach { ProductMetafield(Modifier, theme, tags, it) }
    }
}

/**
 * One metafield of a product cell (case 9): its value in the [tags]' label theme (the cell
 * [theme]'s when the tags have none), when it has a value and the tags list its key (or list none).
 */
@Composable
fun ProductMetafield(modifier: Modifier, theme: ProductCellTheme, tags: MetafieldTags, field: MetaField) {
    val value = field.value ?: return
    if (tags.metafieldKeys.isNotEmpty() && field.key !in tags.metafieldKeys) return
    ThemedText(modifier, text = value, theme = tags.theme ?: theme.metafieldTags?.theme)
}

/**
 * The blog's tag list (case 12) over a list read untyped: the [BlogCategoryTags] among [tags], as
 * [blog.ui.tagList] draws them.
 */
@Composable
fun tagList(theme: BottomSheetStyle, currentTag: BlogCategoryTags, tags: List<*>, onTagClick: CallbackDispatcher) =
    blog.ui.tagList(theme, currentTag, tags.filterIsInstance<BlogCategoryTags>(), onTagClick)
