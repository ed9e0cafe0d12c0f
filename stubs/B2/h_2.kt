// Adapter, under its minified name, for media3's BasePlayer (androidx.media3.common): g is isPlaying.
package B2

import androidx.media3.common.BasePlayer

typealias h_2 = BasePlayer

fun h_2.g(): Boolean = isPlaying
