// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.feature.lounge

import android.view.View

/** The chat's lounge screen: a tap on its close button goes to the handler the SDK gave it. */
class LoungeActivity(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun j0(view: LoungeActivity, clicked: View?) = view.onClick()
    }
}
