/*
 * Replays a product cell composable on recomposition. The constructor captures seven typed
 * arguments, the changed flags and a selector. Invoke passes the arguments unchanged, in the same
 * order, to ProductCell when eighth is 0 and to QuantitySelector for any other value, with bit 0
 * of changed set before ChangedFlags.update.
 */
package app.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.internal.Lambda
import app.ui.compose5.ComposeHelpers
import recompose.ChangedFlags

/**
 * Recompose callback for product cells: [eighth] selects which cell composable is
 * invoked again with the captured arguments.
 */
class ProductCellComposable(
    @JvmField val first: Modifier?,
    @JvmField val second: ProductState?,
    @JvmField val third: ProductCellOptions?,
    @JvmField val fourth: ProductCellTheme?,
    @JvmField val fifth: CellLayout?,
    @JvmField val sixth: Function2<*, *, *>?,
    @JvmField val seventh: Function1<*, *>?,
    @JvmField val changed: Int,
    @JvmField val eighth: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The fields are already typed, so no casts are needed and a wrong argument type is rejected
     * at construction; as in ComposableDispatcher, the flags argument is not read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = ChangedFlags.update(changed or 1)
        when (eighth) {
            0 -> BasketEvent.ProductCell(first, second, third, fourth, fifth, sixth, seventh, composer, updatedChanged)
            else -> ComposeHelpers.QuantitySelector(
                first,
                second,
                third,
                fourth,
                fifth,
                sixth,
                seventh,
                composer,
                updatedChanged
            )
        }
    }
}
