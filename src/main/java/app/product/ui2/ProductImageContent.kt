/*
 * Composes an image from an ImageTheme, using its url as the source and applying its padding to
 * the base Modifier.
 */
package app.product.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.ComponentsKt
import components.SearchIconComposable
import com.dorravex.model.theme.base.ImageTheme
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Animated content body that draws the image of an [ImageTheme] with its padding.
 */
object ProductImageContent : Lambda<Unit>(4), Function4<Any?, ImageTheme?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, p2: ImageTheme?, p3: Composer, changed: Int) {
        // The first argument and the incoming changed flags are not used; a null theme gives a
        // null url and a null padding, and the theme itself is still passed through.
        SearchIconComposable.image(
            ComponentsKt.themePadding(Modifier, p2?.padding),
            p2?.url,
            null,
            p2,
            false,
            false,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            p3,
            4096,
            0,
            8180,
        )
    }
}
