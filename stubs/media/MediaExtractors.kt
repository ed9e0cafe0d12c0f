// Adapter: media3's extractor and extractors factory (androidx.media3:media3-extractor) under the names the
// code uses.
package media

typealias MediaExtractor = androidx.media3.extractor.Extractor

typealias MediaExtractorsFactory = androidx.media3.extractor.ExtractorsFactory
