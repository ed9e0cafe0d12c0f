// Adapter, under a minified name that the chat SDK's merged callback implements: media3's ID3 frame predicate
// (androidx.media3:media3-extractor's Id3Decoder.FramePredicate).
package io.sentry

fun interface a0_2 : androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
