// Stand-in for ExoPlayer 2's ads loader as the chat SDK repackages it (not served; media3's AdsLoader takes other
// arguments): the loader's stop, which its implementations give.
package com.dordavel.com.google.android.exoplayer2.source.ads

interface AdsLoader {
    fun stop()
}
