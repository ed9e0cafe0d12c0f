package app.actions

import androidx.compose.ui.layout.Placeable

/** Sizes shared by the parts of a text field's layout. */
object TextFieldLayout {
    /** The label's top padding (dp number) in a field of several lines. */
    const val labelTopPadding: Float = 16f

    /** The placeable's width, or 0 without one. */
    @JvmStatic
    fun widthOrZero(placeable: Placeable?): Int = placeable?.width ?: 0
}
