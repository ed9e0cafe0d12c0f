// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.lounge.screens.home

import android.view.View

/** The lounge's home: a tap on its new-chat button goes to the handler the SDK gave it. */
class HomeScreenView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun b(view: HomeScreenView, clicked: View?) = view.onClick()
    }
}
