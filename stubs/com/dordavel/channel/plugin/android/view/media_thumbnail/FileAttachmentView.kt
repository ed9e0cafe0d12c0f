// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) and the merged callbacks call.
package com.dordavel.channel.plugin.android.view.media_thumbnail

import android.view.View

/** A message's file attachment: a tap opens the file through the handler the SDK gave it. */
class FileAttachmentView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun c(view: FileAttachmentView, clicked: View?) = view.onClick()

        /** A file's name: the last part of its path or URL. */
        @JvmStatic
        fun mapFileName(path: String): String = path.substringAfterLast('/')
    }
}
