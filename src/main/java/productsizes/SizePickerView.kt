package productsizes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import labels.invokeComposable
import productvariation.VariationPickerView
import sizeguide.SizeGuideState

/** The product page's size picker, in the post-compiler form that callbacks' ScreenRenderer 2 restarts. */
object SizePickerView {
    /**
     * The sizes (variations) of [state], the chosen one ([variationState]) in bold, a tap on one hands
     * it to [onSelect]; then the [sizeGuide]'s link, which hands its url to [onSizeGuide], and a close
     * button that runs [onDismiss].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun sizePicker(
        config: ModuleConfig?, state: ProductState?, sizeGuide: SizeGuideState?, variationState: ProductVariationState?,
        onSelect: Function1<*, *>?, onSizeGuide: Function1<*, *>?, onDismiss: Function0<*>?,
        composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        Column(Modifier.fillMaxWidth()) {
            VariationPickerView.VariationRows(state, variationState, null, onSelect as ((ProductVariationState) -> Unit)?)
            Row {
                val url = sizeGuide?.url
                val openGuide = onSizeGuide as ((String) -> Unit)?
                if (url != null && openGuide != null) {
                    TextButton(onClick = { openGuide(url) }) { Text(sizeGuide.title ?: url) }
                }
                if (onDismiss != null) TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.basket_close)) }
            }
        }
    }
}
