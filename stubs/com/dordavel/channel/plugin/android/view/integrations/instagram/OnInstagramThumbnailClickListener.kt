// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.view.integrations.instagram

import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData

/** A tap on an Instagram thumbnail. */
fun interface OnInstagramThumbnailClickListener {
    fun onThumbnailClick(data: InstagramData)
}
