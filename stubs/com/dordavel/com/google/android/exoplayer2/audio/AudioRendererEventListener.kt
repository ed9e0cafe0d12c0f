// Stand-in for the repackaged ExoPlayer 2 audio renderer listener (ExoPlayer 2 isn't served; media3's
// EventDispatcher is final, its listener private): the dispatcher's posted step e hands the input format on to
// media3's AudioRendererEventListener.
package com.dordavel.com.google.android.exoplayer2.audio

import androidx.media3.common.Format

interface AudioRendererEventListener : androidx.media3.exoplayer.audio.AudioRendererEventListener {
    class EventDispatcher(@JvmField val listener: androidx.media3.exoplayer.audio.AudioRendererEventListener) {
        companion object {
            @JvmStatic
            fun e(dispatcher: EventDispatcher, format: Format) = dispatcher.listener.onAudioInputFormatChanged(format, null)
        }
    }
}
