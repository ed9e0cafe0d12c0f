// Adapter: media3's ExtractorInput under its minified name.
package X2

typealias k_2 = androidx.media3.extractor.ExtractorInput
