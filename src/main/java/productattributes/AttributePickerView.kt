package productattributes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.Router
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import labels.invokeComposable

/** The product page's attribute (option) picker, in the post-compiler form that callbacks' ScreenRenderer 5 restarts. */
object AttributePickerView {
    /**
     * Each option of [state] with its values; the values of the chosen variation ([variationState])
     * are in bold, and a tap on a value hands the option's name and the value to [onSelect].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun attributePicker(
        config: ModuleConfig?, state: ProductState?, variationState: ProductVariationState?,
        onChange: Function4<*, *, *, *, *>?, router: Router?, onSelect: Function1<*, *>?, onSecond: Function1<*, *>?,
        composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        val select = onSelect as ((Pair<String, String>) -> Unit)?
        val chosen = variationState?.options.orEmpty().map { it.value }
        Column(Modifier.fillMaxWidth()) {
            for (option in state?.options.orEmpty()) {
                Text(option.name, fontWeight = FontWeight.Bold)
                Row {
                    for (value in option.values) {
                        Text(
                            value,
                            Modifier.clickable(enabled = select != null) { select?.invoke(option.name to value) }.padding(8.dp),
                            fontWeight = if (value in chosen) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }
}
