// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.feature.chat.command.auto_complete

/** One row of the auto-complete suggestion overlay, at [position] in its list. */
class AutoCompleteOverlayItemViewHolder(val position: Int)
