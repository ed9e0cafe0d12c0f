// Adapter, under its minified name, for media3's ExoPlayer (androidx.media3.exoplayer; its
// implementation class is not public): y is getPlayWhenReady, N setPlayWhenReady.
package K2

import androidx.media3.exoplayer.ExoPlayer

typealias E_2 = ExoPlayer

fun E_2.y(): Boolean = playWhenReady

fun E_2.N(playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
}
