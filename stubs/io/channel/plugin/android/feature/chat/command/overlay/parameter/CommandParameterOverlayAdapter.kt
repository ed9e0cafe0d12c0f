// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.view.View

/** The chat's command parameter overlay list: a tap on a row picks the item at its position. */
class CommandParameterOverlayAdapter(private val onItemPicked: (Int) -> Unit) {
    companion object {
        @JvmStatic
        fun a(adapter: CommandParameterOverlayAdapter, holder: CommandParameterOverlayItemViewHolder, view: View?) = adapter.onItemPicked(holder.position)
    }
}
