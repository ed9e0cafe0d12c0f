// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.view.integrations.instagram

import android.view.View
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData

/** One Instagram thumbnail of a preview row. */
class InstagramPreviewItemView {
    companion object {
        @JvmStatic
        fun a(listener: OnInstagramThumbnailClickListener, data: InstagramData, view: View?) = listener.onThumbnailClick(data)
    }
}
