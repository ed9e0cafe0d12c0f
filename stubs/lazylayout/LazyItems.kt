// Stand-ins for compose-foundation's lazy list measured item and measure context (internal to the
// library): what the placement step of the merged callbacks reads.
package lazylayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Placeable

/**
 * One measured item of a lazy list: its [placeables], [offset] (packed x/y), [key], direction and
 * the main-axis size of the layout it is placed in (-1 until positioned).
 */
class LazyItem(
    val placeables: List<Placeable>,
    val key: Any,
    val isVertical: Boolean,
    val animator: ItemAnimator = ItemAnimator(),
) {
    var offset: Long = 0L
    var mainAxisLayoutSize: Int = -1

    /** Places the item at [offset] in a layout [layoutSize] long on the main axis. */
    fun position(offset: Long, layoutSize: Int) {
        this.offset = offset
        mainAxisLayoutSize = layoutSize
    }
}

/** The placement animations of the items, by key and placeable index. */
class ItemAnimator {
    private val animations = HashMap<Pair<Any, Int>, Any?>()

    fun getAnimation(index: Int, key: Any): Any? = animations[key to index]
}

/** The lazy layout's measure context: direction, the scroll's visual offset and its state. */
class LazyLayoutContext(val reverseLayout: Boolean, val visualOffset: Long, val state: LazyLayoutState)

/** A lazy layout's state; [placementInvalidator] changes to place the items again. */
class LazyLayoutState {
    val placementInvalidator: MutableState<Unit> = mutableStateOf(Unit, androidx.compose.runtime.neverEqualPolicy())
}
