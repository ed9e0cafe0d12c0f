// Adapter: the repackaged ExoPlayer 2 FlvExtractor's factory under its minified name a(): one new media3
// FlvExtractor (androidx.media3:media3-extractor).
package com.dordavel.com.google.android.exoplayer2.extractor.flv

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

object FlvExtractor {
    /** FACTORY.createExtractors() */
    @JvmStatic
    fun a(): Array<Extractor?> = arrayOf(androidx.media3.extractor.flv.FlvExtractor())
}
