/*
 * Renders either the address list bar title or the list separator, chosen by kind, from an
 * optional AddressListTheme. The title branch passes the navigation bar's title text and style to
 * ComponentsKt.label. The other branch passes the theme's separator to ClickableHelpers.separator.
 */
package accountaddresses

import androidx.compose.runtime.Composer
import com.dorravex.model.config.AddressListTheme
import components.ComponentsKt
import helpers.ClickableHelpers
import k0.p_2
import k0.*
import x0.m

/** Kind 0 draws the top bar title, any other kind the list separator. */
class AddressListTopBarContent(
    private val theme: AddressListTheme?,
    private val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(m.a, 1.0f)
                    // Kind 0 requires a non-null theme and throws NullPointerException here
                    // otherwise, while the separator branch accepts a null theme.
                    val theme = this.theme!!
                    // A missing navigation bar or title yields an empty label text.
                    val text = theme.navigationBar?.title?.text ?: ""
                    val navigationBar = theme.navigationBar
                    ComponentsKt.label(
                        modifier, null, 2, 1, text, navigationBar?.title,
                        null, null, null, null, 0, null, false, null, composer, 265606, 0, 16322
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    ClickableHelpers.separator(null, theme?.separator, composer, 64, 1)
                }
            }
        }
    }
}
