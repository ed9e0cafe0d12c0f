package extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import app.border.applyBorder
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import images.RemoteImage
import labels.ThemedLabel
import android.util.Patterns
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ModuleConfigLambda
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import labels.invokeComposable
import kotlin.jvm.functions.Function1

/**
 * The format checks of the login and sign-up forms, and the framed variation selector.
 */
object BorderExtensions {

    /** Whether [value] is an email address (Android's address pattern); null or blank is not. */
    @JvmStatic
    fun isEmailValid(value: String?): Boolean =
        !value.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()

    /**
     * Whether [value] is a phone number of the country with calling code [countryCode] (such as
     * "+44"): spaces, dashes and brackets are ignored, the number may start with the calling code
     * (with "+" or "00"), and what is left must be 6 to 12 digits that do not begin with 0.
     */
    @JvmStatic
    fun isPhoneValid(value: String?, countryCode: String): Boolean {
        if (value.isNullOrBlank()) return false
        val number = value.filterNot { it == ' ' || it == '-' || it == '(' || it == ')' }
        val code = countryCode.trim().removePrefix("+").removePrefix("00")
        val national = when {
            code.isNotEmpty() && number.startsWith("+$code") -> number.removePrefix("+$code")
            code.isNotEmpty() && number.startsWith("00$code") -> number.removePrefix("00$code")
            number.startsWith("+") -> return false
            else -> number
        }
        return national.length in 6..12 && national.all(Char::isDigit) && !national.startsWith("0")
    }

    /** [isEmailValid] under the name that the forgot-password form calls it by. */
    @JvmStatic
    fun isValidEmail(value: String?): Boolean = isEmailValid(value)

    /**
     * The single variation selector (`VSingleVariationSelector`), in the post-compiler form: each
     * variation's name in a frame, the chosen one framed thicker and those out of stock grey; a tap
     * on one in stock hands it to [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun borderedContent(config: ModuleConfig, state: ProductState, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-2081410467)
        invokeComposable(c) {
            var chosen by remember(state.id) { mutableStateOf((state.variations.firstOrNull { it.isInStock } ?: state.variations.firstOrNull())?.id) }
            Row(Modifier.padding(horizontal = 16.dp)) {
                for (variation in state.variations) {
                    Text(
                        variation.name,
                        Modifier.padding(end = 8.dp)
                            .border(if (variation.id == chosen) 2.dp else 1.dp, if (variation.isInStock) Color.Black else Color.LightGray)
                            .clickable(enabled = variation.isInStock) {
                                chosen = variation.id
                                (onSelect as (Any?) -> Any?)(variation)
                            }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = if (variation.isInStock) Color.Black else Color.Gray,
                    )
                }
            }
        }
        c.endRestartGroup()?.updateScope(ModuleConfigLambda(config, state, onSelect, changed, 4) as (Composer, Int) -> Unit)
    }


    /**
     * The related products module: its title over a row of [products] ([ProductState]s), each its
     * first image and name in the selected border when its id is [selectedId]; a tap hands the
     * product to [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RelatedProductsCarousel(carousel: VRelatedProductsCarousel?, products: List<*>?, selectedId: String?, onSelect: kotlin.Function1<*, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val select = onSelect as ((Any?) -> Any?)?
            Column {
                ThemedLabel(text = carousel?.titleLabel?.text, theme = carousel?.titleLabel)
                LazyRow(horizontalArrangement = Arrangement.spacedBy((carousel?.cellSpacing ?: 8f).dp)) {
                    items(products.orEmpty().filterIsInstance<ProductState>()) { product ->
                        val border = if (product.id == selectedId) carousel?.selectedBorderStyle else carousel?.unselectedBorderStyle
                        Column(
                            Modifier.width((carousel?.cellWidth ?: 120f).dp).applyBorder(border)
                                .clickable(enabled = select != null) { select?.invoke(product) },
                        ) {
                            product.imagesUrl.firstOrNull()?.let { RemoteImage(modifier = Modifier.width((carousel?.cellWidth ?: 120f).dp), url = it) }
                            Text(product.productName, Modifier.padding(4.dp))
                        }
                    }
                }
            }
        }
}
