// Adapter: the chat SDK's repackaged ExoPlayer 2 extractor types are media3's (androidx.media3:media3-extractor,
// ExoPlayer's successor). createExtractors_2 is ExoPlayer's createExtractors() as a merged class names it where
// it also is media3's own factory (whose createExtractors() it keeps under the first name).
package com.dordavel.com.google.android.exoplayer2.extractor

typealias Extractor = androidx.media3.extractor.Extractor

interface ExtractorsFactory : androidx.media3.extractor.ExtractorsFactory {
    fun createExtractors_2(): Array<Extractor?> = arrayOf(*createExtractors())
}
