// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a colour given by its resource and an alpha.
package io.channel.plugin.android.model.color

sealed class ColorSpec {
    data class Semantic(val resId: Int, val alpha: Double = 1.0) : ColorSpec()
}
