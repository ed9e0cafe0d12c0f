// Adapter: Compose UI graphics helpers (Color(argb), Color.toArgb, the BlendMode-to-PorterDuff mapping,
// RectangleShape) under the names that the screen code calls them by.
package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ColorHelpers {
    /**
     * PorterDuff modes of the blend modes, in the order of the blend modes' values (BlendMode.Clear
     * is 0, SrcIn 5 …), as Compose maps them; the blend modes after Lighten have no PorterDuff mode
     * and map to SRC_OVER.
     */
    private val porterDuffModes = listOf(
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
        PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
        PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
        PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
        PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN,
    )

    /** Color(argb) */
    @JvmStatic
    fun toColor(argb: Int): Color = Color(argb)

    /** color.toArgb() */
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()

    /** BlendMode(value).toPorterDuffMode() */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = porterDuffModes.getOrElse(blendMode) { PorterDuff.Mode.SRC_OVER }

    /** RectangleShape */
    @JvmField
    val rectangleShape: Shape = RectangleShape
}
