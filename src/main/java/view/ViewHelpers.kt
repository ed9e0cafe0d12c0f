package view

import android.view.View

object ViewHelpers {
    /** Adds [spacing] pixels to [view]'s bottom padding, on top of the padding it already has. */
    @JvmStatic
    fun applyBottomSpacing(spacing: Int, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + spacing)
    }
}
