// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the binding of a message link button's layout, built in code: the content, whose background is
// the border gradient under the content shape, and the button's text.
package com.dordavel.channel.plugin.android.databinding

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.view.base.ChTextView

class ChLayoutMessageLinkButtonViewBinding(
    val root: View,
    val chLayoutMessageLinkButtonContent: FrameLayout,
    val chTextMessageLinkButton: ChTextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ChLayoutMessageLinkButtonViewBinding {
            val context = inflater.context
            val content = FrameLayout(context)
            val radius = Utils.dpToPx(context, 8f)
            val border = GradientDrawable().apply { cornerRadius = radius }
            val shape = GradientDrawable().apply { cornerRadius = radius }
            content.background = LayerDrawable(arrayOf<Drawable>(border, shape))
            val text = ChTextView(context)
            content.addView(text)
            if (attachToParent) parent.addView(content)
            return ChLayoutMessageLinkButtonViewBinding(content, content, text)
        }
    }
}
