package price

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.LabelTheme
import labels.ThemedLabel
import labels.invokeComposable
import java.text.NumberFormat
import java.util.Currency

/** A price's looks: its [price] label, and the [salePrice] label it takes when on sale. */
data class PriceText(val price: LabelTheme?, val salePrice: LabelTheme?) {
    companion object {
        /**
         * [price] in [currencyCode]; when [originalPrice] is above it, in the sale label followed by the
         * original price struck through.
         */
        @JvmStatic
        fun Content(text: PriceText?, price: Double?, originalPrice: Double?, currencyCode: String?, composer: Composer, changed: Int) =
            invokeComposable(composer) {
                if (price != null) {
                    val format = NumberFormat.getCurrencyInstance().apply {
                        currencyCode?.let { runCatching { currency = Currency.getInstance(it) } }
                    }
                    val onSale = originalPrice != null && originalPrice > price
                    Row {
                        ThemedLabel(text = format.format(price), theme = if (onSale) text?.salePrice ?: text?.price else text?.price)
                        if (onSale) {
                            Text(format.format(originalPrice), Modifier.padding(start = 8.dp), textDecoration = TextDecoration.LineThrough)
                        }
                    }
                }
            }
    }
}
