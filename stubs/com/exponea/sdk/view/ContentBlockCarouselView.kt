// Stand-in for the Exponea SDK's content block carousel (not served on Maven Central): a keeps the blocks that
// the carousel shows; nothing is drawn.
package com.exponea.sdk.view

import android.content.Context
import android.widget.FrameLayout

class ContentBlockCarouselView(context: Context) : FrameLayout(context) {
    var blocks: List<*> = emptyList<Any>()
        private set

    companion object {
        @JvmStatic
        fun a(blocks: List<*>, view: ContentBlockCarouselView) {
            view.blocks = blocks
        }
    }
}
