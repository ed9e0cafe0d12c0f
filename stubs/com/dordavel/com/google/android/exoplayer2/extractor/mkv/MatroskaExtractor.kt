// Adapter: the repackaged ExoPlayer 2 MatroskaExtractor's factory under its minified name a(): one new media3
// MatroskaExtractor (androidx.media3:media3-extractor).
package com.dordavel.com.google.android.exoplayer2.extractor.mkv

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

object MatroskaExtractor {
    /** FACTORY.createExtractors() */
    @JvmStatic
    fun a(): Array<Extractor> = arrayOf(androidx.media3.extractor.mkv.MatroskaExtractor())
}
