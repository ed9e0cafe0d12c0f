// Stand-in for the repackaged ExoPlayer 2 EventDispatcher (ExoPlayer 2 isn't served; media3 has none): an
// event is something sent to one listener.
package com.dordavel.com.google.android.exoplayer2.util

object EventDispatcher {
    fun interface Event<T> {
        fun sendTo(listener: T)
    }
}
