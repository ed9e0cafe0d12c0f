// Adapter: androidx.compose.ui.graphics.drawscope.DrawScope under its minified name, with the short
// members that the code calls (sizes and offsets in their packed Long form).
package G0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp

typealias e_2 = DrawScope

/** size, packed */
fun e_2.b(): Long = size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }

/** value.dp.toPx() */
fun e_2.g0(value: Number): Float = value.toFloat().dp.toPx()

/** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter, blendMode) */
fun e_2.u0(
    color: Color,
    startAngle: Float,
    sweepAngle: Float,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle,
    colorFilter: ColorFilter?,
    blendMode: Int,
) = drawArc(
    color, startAngle, sweepAngle, false,
    Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
    Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
    alpha, style, colorFilter, BlendMode.entries(blendMode),
)

private fun BlendMode.Companion.entries(value: Int): BlendMode =
    listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen)
        .getOrElse(value) { SrcOver }
