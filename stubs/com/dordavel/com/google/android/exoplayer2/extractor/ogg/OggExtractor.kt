// Adapter: the repackaged ExoPlayer 2 OggExtractor's factory under its minified name a(): one new media3
// OggExtractor (androidx.media3:media3-extractor).
package com.dordavel.com.google.android.exoplayer2.extractor.ogg

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

object OggExtractor {
    /** FACTORY.createExtractors() */
    @JvmStatic
    fun a(): Array<Extractor?> = arrayOf(androidx.media3.extractor.ogg.OggExtractor())
}
