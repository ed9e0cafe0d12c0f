// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the frame layout of its views, which resolves a colour spec against its context.
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.channel.plugin.android.model.color.ColorSpec

open class ChFrameLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    fun getThemedColor(spec: ColorSpec): Int = themedColor(context, spec)

    companion object {
        /** The spec's colour with its alpha applied to the colour's own. */
        fun themedColor(context: Context, spec: ColorSpec): Int = when (spec) {
            is ColorSpec.Semantic -> {
                val color = context.getColor(spec.resId)
                val alpha = (((color ushr 24) and 0xFF) * spec.alpha).toInt().coerceIn(0, 255)
                (alpha shl 24) or (color and 0x00FFFFFF)
            }
        }
    }
}
