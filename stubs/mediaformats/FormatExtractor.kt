// Adapter: media3's WAV extractor (androidx.media3:media3-extractor) under the name the code uses, as the one
// extractor of a single-format factory (which format is a guess).
package mediaformats

typealias FormatExtractor = androidx.media3.extractor.wav.WavExtractor
