// Adapter: the repackaged ExoPlayer 2 AmrExtractor's factory under its minified name a(): one new media3
// AmrExtractor (androidx.media3:media3-extractor).
package com.dordavel.com.google.android.exoplayer2.extractor.amr

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

object AmrExtractor {
    /** FACTORY.createExtractors() */
    @JvmStatic
    fun a(): Array<Extractor?> = arrayOf(androidx.media3.extractor.amr.AmrExtractor())
}
