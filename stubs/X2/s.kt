// Adapter: media3's SeekMap.Unseekable under its minified name.
package X2

typealias s = androidx.media3.extractor.SeekMap.Unseekable
