// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.model.rest

/** A web page linked from a message, by its [url]. */
data class WebPage(val url: String, val title: String? = null)
