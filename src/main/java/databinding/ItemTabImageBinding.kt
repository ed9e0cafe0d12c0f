/*
 * Binds the tab dot layout: inflate creates the view tree detached, attaches it only if asked, and
 * bind finds the dot by ID. A missing dot throws a NullPointerException naming the resource.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorravex.android.R

/** View binding of `res/layout/item_tab_image.xml`: a tab's selected-tab dot. */
class ItemTabImageBinding private constructor(
    val root: FrameLayout,
    val dot: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTabImageBinding {
            // Inflating detached returns the FrameLayout itself, which bind casts.
            val root = inflater.inflate(R.layout.item_tab_image, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemTabImageBinding {
            val dot = rootView.findViewById<View>(R.id.dot)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.dot))
            // A root that is not a FrameLayout throws a ClassCastException.
            return ItemTabImageBinding(rootView as FrameLayout, dot)
        }
    }
}
