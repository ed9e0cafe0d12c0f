// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package com.dordavel.channel.plugin.android.view.media_thumbnail

import android.view.View

/** A message's media thumbnail: a tap opens the media through the handler the SDK gave it. */
class MediaThumbnailView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun b(view: MediaThumbnailView, clicked: View?) = view.onClick()
    }
}
