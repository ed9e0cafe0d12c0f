// Adapter: the repackaged ExoPlayer 2 FragmentedMp4Extractor's factory under its minified name a(): one new media3
// FragmentedMp4Extractor (androidx.media3:media3-extractor).
package com.dordavel.com.google.android.exoplayer2.extractor.mp4

import com.dordavel.com.google.android.exoplayer2.extractor.Extractor

object FragmentedMp4Extractor {
    /** FACTORY.createExtractors() */
    @JvmStatic
    fun a(): Array<Extractor> = arrayOf(androidx.media3.extractor.mp4.FragmentedMp4Extractor())
}
