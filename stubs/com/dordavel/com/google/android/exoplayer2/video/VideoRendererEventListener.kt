// Stand-in for the repackaged ExoPlayer 2 video renderer listener (ExoPlayer 2 isn't served; media3's
// EventDispatcher is final, its listener private): the dispatcher's posted steps hand on to media3's
// VideoRendererEventListener: g the first frame rendered to a surface, b the input format.
package com.dordavel.com.google.android.exoplayer2.video

import android.os.SystemClock
import android.view.Surface
import androidx.media3.common.Format

interface VideoRendererEventListener : androidx.media3.exoplayer.video.VideoRendererEventListener {
    class EventDispatcher(@JvmField val listener: androidx.media3.exoplayer.video.VideoRendererEventListener) {
        companion object {
            @JvmStatic
            fun g(dispatcher: EventDispatcher, surface: Surface) =
                dispatcher.listener.onRenderedFirstFrame(surface, SystemClock.elapsedRealtime())

            @JvmStatic
            fun b(dispatcher: EventDispatcher, format: Format) = dispatcher.listener.onVideoInputFormatChanged(format, null)
        }
    }
}
