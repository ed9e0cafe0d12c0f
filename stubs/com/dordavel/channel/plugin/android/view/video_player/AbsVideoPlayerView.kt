// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the video player view's record of the sources loaded for each video id; nothing is played.
package com.dordavel.channel.plugin.android.view.video_player

object AbsVideoPlayerView {
    val loadedSources: MutableMap<Long, String> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun onSourceLoaded(videoId: Long, source: String) {
        loadedSources[videoId] = source
    }
}
