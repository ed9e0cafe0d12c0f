package viewutils

import android.view.View
import android.view.ViewGroup

/** Gives [view] the fixed [height] in pixels (its width fills the parent when it has no layout yet). */
fun setHeight(height: Int, view: View) {
    val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    view.layoutParams = params
}
