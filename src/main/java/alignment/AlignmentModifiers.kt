package alignment

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.config.Alignment as ConfigAlignment

/** Modifiers that place a box's child by a config alignment. */
object AlignmentModifiers {
    /** At the top of [scope]'s box, on the side [alignment] names (start when null). */
    @JvmStatic
    fun align(scope: BoxScope, alignment: ConfigAlignment?): Modifier = with(scope) {
        Modifier.align(
            when (alignment) {
                ConfigAlignment.Left -> AbsoluteAlignment.TopLeft
                ConfigAlignment.Right -> AbsoluteAlignment.TopRight
                ConfigAlignment.Center -> Alignment.TopCenter
                ConfigAlignment.End -> Alignment.TopEnd
                ConfigAlignment.Start, null -> Alignment.TopStart
            },
        )
    }
}
