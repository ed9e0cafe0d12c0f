// Adapter: Compose UI's Alignment constants under the names that the screen code reads them by.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.Start */
    @JvmField val start: Alignment.Horizontal = Alignment.Start

    /** Alignment.Top */
    @JvmField val top: Alignment.Vertical = Alignment.Top

    /** Alignment.Center */
    @JvmField val center: Alignment = Alignment.Center

    /** Alignment.TopStart */
    @JvmField val topStart: Alignment = Alignment.TopStart

    /** Alignment.CenterVertically */
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.CenterHorizontally */
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    /** BiasAlignment's offset: Math.round((1 + bias) * centre), where centre is half the free space */
    @JvmStatic fun alignedOffset(one: Int, bias: Float, center: Float): Int =
        Math.round((one + bias) * center)
}
