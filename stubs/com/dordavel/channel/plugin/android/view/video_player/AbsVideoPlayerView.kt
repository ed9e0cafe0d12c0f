// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the video player view's record of the sources loaded for each video id, and a video URL as the media item
// that media3's player plays (androidx.media3); nothing is played.
package com.dordavel.channel.plugin.android.view.video_player

object AbsVideoPlayerView {
    val loadedSources: MutableMap<Long, String> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun onSourceLoaded(videoId: Long, source: String) {
        loadedSources[videoId] = source
    }

    /** The URL's media item. */
    @JvmStatic
    fun mapSource(url: String): androidx.media3.common.MediaItem = androidx.media3.common.MediaItem.fromUri(url)

    /** The URL as a Uri. */
    @JvmStatic
    fun mapUrl(url: String): android.net.Uri = android.net.Uri.parse(url)
}
