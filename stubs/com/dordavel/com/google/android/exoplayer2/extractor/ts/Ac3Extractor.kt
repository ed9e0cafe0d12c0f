// Adapter: the repackaged ExoPlayer 2 Ac3Extractor's factory under its minified name a(): one new media3
// Ac3Extractor (androidx.media3:media3-extractor).
package com.dordavel.com.google.android.exoplayer2.extractor.ts

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

object Ac3Extractor {
    /** FACTORY.createExtractors() */
    @JvmStatic
    fun a(): Array<Extractor> = arrayOf(androidx.media3.extractor.ts.Ac3Extractor())
}
