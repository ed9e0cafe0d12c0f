/*
 * Supplies a two-pass callback over a G0.e_2 scope: each pass parses a colour string from the
 * summary's progress style, builds a G0.i_2 stroke from the configured indicator width or
 * drawScope.g0(20), and calls drawScope.u0 starting at 180 with the same offset and size, first
 * with a full 180 sweep, then with one scaled by progress.
 */
package app.ui.callbacks

import android.graphics.Color
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import D0.*
import G0.*

class ProgressArcDrawer(
    private val summary: VLoyaltyPointsSummary,
    private val startValue: Float,
    private val endValue: Float,
    private val progress: Float
) : (G0.e_2) -> Unit {

    override fun invoke(drawScope: G0.e_2) {
        val progressStyle = summary.progressStyle
        // A missing style or colour falls back to a fixed hex string; Color.parseColor throws
        // IllegalArgumentException if a configured value is malformed.
        val backgroundArc = progressStyle?.backgroundColor?.color ?: "#123456"
        val backgroundColor = E0.P_2.c(Color.parseColor(backgroundArc))
        val backgroundStroke = G0.i_2(
            0,
            0,
            progressStyle?.indicatorWidth?.toFloat() ?: drawScope.g0(20),
            0.0f,
            26
        )
        val backgroundSize = a.a_2.n(D0.f_2.d(drawScope.b()), D0.f_2.b(drawScope.b()))
        // Both passes share this vertical offset: start 30 and end 60 give 90 * 2 / 3 = 60.
        val arcTop = (startValue + endValue) * 2 / 3
        drawScope.u0(backgroundColor, 180f, 180f, V5.f_2.d(0f, arcTop), backgroundSize, 1.0f, backgroundStroke, null, 3)

        val progressArc = progressStyle?.progressColor?.color ?: "#123456"
        val progressColor = E0.P_2.c(Color.parseColor(progressArc))

        var sweep = 180f * progress
        // Only the upper bound is capped: progress 0.5 gives a sweep of 90, and progress 1.4 gives
        // 252, cut to 180.
        if (sweep > 180f) sweep = 180f
        val progressStroke = G0.i_2(
            0,
            0,
            progressStyle?.indicatorWidth?.toFloat() ?: drawScope.g0(20),
            0.0f,
            26
        )
        val progressSize = a.a_2.n(D0.f_2.d(drawScope.b()), D0.f_2.b(drawScope.b()))
        drawScope.u0(progressColor, 180f, sweep, V5.f_2.d(0f, arcTop), progressSize, 1.0f, progressStroke, null, 3)
    }
}
