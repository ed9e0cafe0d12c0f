// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the colour of a message's link button.
package com.dordavel.channel.plugin.android.enumerate

import com.dordavel.channel.plugin.android.R
import io.channel.plugin.android.model.color.ColorSpec

enum class LinkButtonColor(private val colorRes: Int) {
    DEFAULT(R.color.ch_bdr_black_light);

    val textColorSpec: ColorSpec.Semantic get() = ColorSpec.Semantic(colorRes)
}
