package app.ui.compose5

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import app.ui.composable.BasketEvent
import app.ui.composable.ProductCellComposable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** Shared view and Compose helpers under the static name that their callers use. */
object ComposeHelpers {
    /** The colour state list of the style attribute at [index] of [attributes] (Material's resolving of colour attributes). */
    @JvmStatic
    fun getColorStateListAttr(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)

    /**
     * A horizontal product cell ([BasketEvent.cellBody]: [content], the cell's actions, beside the
     * image and details). Post-compiler form, restarted by [ProductCellComposable].
     */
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
        BasketEvent.cellBody(modifier, state, options, theme, layout, content, onClick, c, horizontal = true)
        c.endRestartGroup()?.updateScope(ProductCellComposable(modifier, state, options, theme, layout, content, onClick, changed, 1))
    }
}
