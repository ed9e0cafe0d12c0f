// Adapter: androidx.compose.material's Menu (MenuKt) under its minified name; d is the dropdown
// menu's vertical padding (internal to the library), in dp.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import androidx.compose.material.DropdownMenuVerticalPadding

object j1_2 {
    /** DropdownMenuVerticalPadding */
    @JvmStatic val d: Float get() = DropdownMenuVerticalPadding.value
}
