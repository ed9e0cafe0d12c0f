// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.model.rest.media.instagram

/** One Instagram post shown as a thumbnail, by its [permalink]. */
data class InstagramData(val permalink: String)
