// Adapter: the repackaged ExoPlayer 2 Mp3Extractor's ID3 frame check under its minified name b; media3's
// (androidx.media3:media3-extractor) keeps it private, so it is written here: the MP3 extractor needs only the
// COMM and MLLT frames (a version 2 id has three characters).
package com.dordavel.com.google.android.exoplayer2.extractor.mp3

object Mp3Extractor {
    @JvmStatic
    fun b(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || majorVersion == 2)) ||
            (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && (id3 == 'T'.code || majorVersion == 2))
}
