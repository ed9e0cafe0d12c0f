// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.model.api

/** A reference (an article's [url]) that the bot's answer cites. */
data class AlfReference(val url: String, val title: String? = null)
