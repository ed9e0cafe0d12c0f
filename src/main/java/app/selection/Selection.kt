package app.selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange

/**
 * A shown text's selection (UiLambda 12): while the text is on screen, [onUpdate] places the
 * selection's handles; nothing is placed once the text has gone.
 */
class SelectionController {
    var onUpdate: (() -> Unit)? = null
}

/** What is selected in the text: its [range]. */
class SelectionSource(var range: TextRange)

/** Where the selection's start and end handles stand on the text. */
class SelectionHandles {
    var start: Offset? = null
    var end: Offset? = null
}

/**
 * Role 14: places the [handles] under the first and last character of the [source]'s range, as the
 * text's [layoutInfo] lays them out; without a layout yet they stay where they are.
 */
class HandlePlacement(
    private val source: SelectionSource,
    private val layoutInfo: app.layout.LayoutInfo,
    private val handles: SelectionHandles,
    private val role: Int,
) : () -> Unit {
    override fun invoke() {
        check(role == 14) { "No selection role $role" }
        val layout = layoutInfo.layout ?: return
        handles.start = layout.getCursorRect(source.range.min).bottomLeft
        handles.end = layout.getCursorRect(source.range.max).bottomLeft
    }
}
