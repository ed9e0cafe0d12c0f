// Adapter: RowScope.weight(weight, fill) of androidx.compose.foundation.layout under its minified
// member name b, as the product page's top bar slot (N.v0_2 is RowScope) calls it. An extension, so it
// sits in its caller's package, where Kotlin finds it without an import.
package app.product.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** modifier.weight(weight, fill) */
internal fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
