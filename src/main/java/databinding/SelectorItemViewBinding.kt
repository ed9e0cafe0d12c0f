package databinding

import android.widget.FrameLayout
import android.widget.ImageView

/**
 * View binding of `res/layout/selector_item_view.xml`: a shoppable image point's marker and its icon.
 * [variant] tells which layout of that shape was bound (1: the image point's).
 */
class SelectorItemViewBinding(
    val root: FrameLayout,
    val icon: ImageView,
    val variant: Int,
)
