// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.lounge.screens.home.view.notifications

import android.view.View

/** The lounge's unread notifications: a tap goes to the handler the SDK gave it. */
class UnreadNotificationRootView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun a(view: UnreadNotificationRootView, clicked: View?) = view.onClick()
    }
}
