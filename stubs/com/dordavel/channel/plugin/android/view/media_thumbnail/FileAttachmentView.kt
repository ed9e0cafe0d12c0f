// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package com.dordavel.channel.plugin.android.view.media_thumbnail

import android.view.View

/** A message's file attachment: a tap opens the file through the handler the SDK gave it. */
class FileAttachmentView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun c(view: FileAttachmentView, clicked: View?) = view.onClick()
    }
}
