// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.chat.view

import android.view.View

/** A manager's profile sheet: a tap on its button goes to the handler the SDK gave it. */
class ManagerProfileBottomSheet(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun h(view: ManagerProfileBottomSheet, clicked: View?) = view.onClick()
    }
}
