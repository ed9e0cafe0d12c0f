// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: a
// display's size in pixels and its density, read from a context.
package com.dordavel.channel.plugin.android.util.draw

import android.content.Context

class Display(@JvmField val width: Int, @JvmField val height: Int, @JvmField val density: Float) {
    companion object {
        @JvmStatic
        fun fromContext(context: Context): Display {
            val metrics = context.resources.displayMetrics
            return Display(metrics.widthPixels, metrics.heightPixels, metrics.density)
        }
    }
}
