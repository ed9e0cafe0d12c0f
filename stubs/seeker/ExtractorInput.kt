// Adapter: media3's ExtractorInput under the short name the code uses.
package seeker

typealias ExtractorInput = androidx.media3.extractor.ExtractorInput
