package app.ui.compose5

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.border.applyBorder
import app.prefs.CellLayout
import app.ui.composable.ProductCellComposable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import compose.productcell.ProductCellDetails
import labels.invokeComposable

/** Shared view and Compose helpers under the static name that their callers use. */
object ComposeHelpers {
    /** The colour state list of the style attribute at [index] of [attributes] (Material's resolving of colour attributes). */
    @JvmStatic
    fun getColorStateListAttr(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)

    /**
     * A horizontal product cell: the theme's border around the image and details
     * ([ProductCellDetails.renderDetails]) with [content] (the cell's actions) beside them; a click on
     * the cell hands [state] to [onClick]. Post-compiler form, restarted by [ProductCellComposable].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun QuantitySelector(
        modifier: Modifier?,
        state: ProductState?,
        options: ProductCellOptions?,
        theme: ProductCellTheme?,
        layout: CellLayout?,
        content: Function2<*, *, *>?,
        onClick: Function1<*, *>?,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(1733498622)
        if (state != null && options != null) {
            val click = onClick as ((ProductState) -> Unit)?
            val cellModifier = (modifier ?: Modifier)
                .applyBorder(theme?.borderStyle)
                .clickable(enabled = click != null) { click?.invoke(state) }
            invokeComposable(c) {
                Row(modifier = cellModifier) {
                    ProductCellDetails.renderDetails(Modifier.weight(1f), state, options, theme, layout ?: CellLayout.PLP, false)
                    (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0)
                }
            }
        }
        c.endRestartGroup()?.updateScope(ProductCellComposable(modifier, state, options, theme, layout, content, onClick, changed, 1))
    }
}
