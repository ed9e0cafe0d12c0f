// Adapter: the repackaged ExoPlayer 2 Id3Decoder: its FramePredicate is media3's
// (androidx.media3:media3-extractor), and a(...) its NO_FRAMES_PREDICATE's check.
package com.dordavel.com.google.android.exoplayer2.metadata.id3

object Id3Decoder {
    fun interface FramePredicate : androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate

    /** NO_FRAMES_PREDICATE.evaluate(...) */
    @JvmStatic
    fun a(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        androidx.media3.extractor.metadata.id3.Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3)
}
