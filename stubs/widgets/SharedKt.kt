// Adapter for the ClassicTypeSystemContext checks (isClassTypeConstructor, isMarkedNullable, hasAnnotation) of
// kotlin-reflect under the name the merged helper AppHelpers uses; the same merged name also holds the app's
// WishlistButton composable (compiled form).
package widgets

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.ui.unit.dp
import types.TypeArgument
import types.TypeConstructorModel

object SharedKt {
    /** Whether the type constructor is a class's. */
    fun isClassType(constructor: Any?): Boolean =
        constructor is TypeConstructorModel && constructor.constructor.declarationDescriptor is ClassDescriptor

    fun isMarkedNullable(type: TypeArgument): Boolean = type.type.isMarkedNullable

    fun hasAnnotation(type: TypeArgument, fqName: FqName): Boolean = type.type.annotations.hasAnnotation(fqName)

    /**
     * The app's wishlist button of a product card or info bar (the same merged name): a heart of
     * [size] dp (24 by default, bit 8 of [default]), filled when the product is [inWishlist] (false
     * by default, bit 4), in black; a tap hands [state] to
     * [onClick]. Bit 1 of [default]: no [modifier].
     */
    @JvmStatic
    fun WishlistButton(
        modifier: androidx.compose.ui.Modifier?,
        state: com.dorravex.model.shared.product.ProductState,
        inWishlist: Boolean,
        size: Int,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        onClick: Function<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) {
        composer.startRestartGroup(1874652311)
        val m = if (default and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier
        val filled = if (default and 4 != 0) false else inWishlist
        val iconSize = if (default and 8 != 0 || size <= 0) 24 else size
        val tint = androidx.compose.ui.graphics.Color.Black
        @Suppress("UNCHECKED_CAST")
        val click = onClick as (com.dorravex.model.shared.product.ProductState) -> Any?
        labels.invokeComposable(composer) {
            androidx.compose.material3.Icon(
                imageVector = if (filled) androidx.compose.material.icons.Icons.Filled.Favorite
                else androidx.compose.material.icons.Icons.Outlined.FavoriteBorder,
                contentDescription = if (filled) "Remove from wishlist" else "Add to wishlist",
                tint = tint,
                modifier = m.clickable { click(state) }.padding(4.dp).size(iconSize.dp),
            )
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            WishlistButton(modifier, state, inWishlist, size, theme, onClick, c, changed or 1, default)
        }
    }

    /** [WishlistButton], under the name the product cell's image box calls it by. */
    @JvmStatic
    fun render(
        modifier: androidx.compose.ui.Modifier?, state: com.dorravex.model.shared.product.ProductState, inWishlist: Boolean, size: Int,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer,
        changed: Int, default: Int,
    ) = WishlistButton(modifier, state, inWishlist, size, theme, onClick, composer, changed, default)
}
