// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: an
// attachment's video player shows its position and its length as minutes and seconds.
package com.dordavel.channel.plugin.android.view.video_player

import java.util.Locale

object AttachmentVideoPlayerView {
    /** A position in milliseconds as m:ss. */
    @JvmStatic
    fun mapTime(millis: Long): String = String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60)

    /** A length in milliseconds as m:ss. */
    @JvmStatic
    fun mapDuration(millis: Long): String = mapTime(millis)
}
