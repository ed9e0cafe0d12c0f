// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the outline of a message's link button: its bounds with corners rounded by 8dp.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.dordavel.channel.plugin.android.util.Utils

class BorderOutlineProvider(private val context: Context) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, Utils.dpToPx(context, 8f))
    }
}
