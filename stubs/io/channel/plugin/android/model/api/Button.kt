// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.model.api

/** A message's link button: its [title] and the [url] it opens. */
data class Button(val title: String, val url: String?)
