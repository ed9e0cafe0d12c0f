// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.chat.view

import android.view.View

/** The chat's text banner: a tap expands or folds it through the handler the SDK gave it. */
class ExpandableTextBannerView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun a(view: ExpandableTextBannerView, clicked: View?) = view.onClick()
    }
}
