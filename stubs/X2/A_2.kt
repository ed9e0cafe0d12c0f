// Adapter: media3's SeekMap under its minified name.
package X2

typealias A_2 = androidx.media3.extractor.SeekMap
