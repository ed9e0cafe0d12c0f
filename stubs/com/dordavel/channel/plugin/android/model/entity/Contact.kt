// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.model.entity

/** An app messenger contact of the chat (its [app] and the [url] that opens it). */
data class Contact(val app: String, val url: String?)
