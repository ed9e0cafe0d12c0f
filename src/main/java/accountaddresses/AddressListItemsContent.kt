/*
 * Renders one of two themed pieces of the address list screen, picking the branch from kind. Each
 * branch turns a click into a RouterCallback on the fragment: kind 0 into callback 0 and any other
 * kind into callback 1. Navigation therefore stays with the fragment's router.
 */
package accountaddresses

import com.dorravex.android.R
import E0.P_2
import androidx.compose.runtime.Composer
import b0.b1_2
import colors.ColorUtils
import com.dorravex.model.config.AddressListTheme
import components.ComponentsKt
import helpers.ClickableHelpers
import k0.p_2
import k0.*
import x0.m

/** Kind 0 draws the back icon of the top bar, any other kind the add-address button. */
class AddressListItemsContent(
    private val theme: AddressListTheme?,
    private val fragment: AccountAddressFragment,
    private val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // With mask 0x51, only changed values whose masked bits equal 0x10 (e.g. 0x10 or
                // 0x30, but not 0x11 or 0x50) reach composer.C(); if that returns true, P() is
                // called and nothing is drawn.
                if ((changed and 0x51) == 16 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val modifier = ClickableHelpers.clickable(
                        androidx.compose.foundation.layout.c_2.n(m.a, 28),
                        RouterCallback(fragment, 0)
                    )
                    val painter = Pj.b_2.O(R.drawable.ic_address_back, composer, 6)
                    // A missing theme, navigation bar, back button, text style or color all fall
                    // back to "#FFFFFF".
                    val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor ?: "#FFFFFF"
                    b1_2.a(painter, null, modifier, P_2.c(ColorUtils.parseColor(-16777216, textColor)), composer, 56, 0)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(m.a, 1.0f)
                    val margin = theme?.addButton?.margin
                    val modifierWithMargin = ComponentsKt.withMargin(modifier, margin)
                    // Without a theme or add-button text, the label gets the empty string but
                    // keeps the add-button style and click callback.
                    val text = theme?.addButton?.text ?: ""
                    ComponentsKt.label(
                        modifierWithMargin, null, 0, 0, text, theme?.addButton, null, null,
                        RouterCallback(fragment, 1), null, 0, null, false, null, composer, 262144, 0, 16078
                    )
                }
            }
        }
    }
}
