// Adapter: media3's ParsableByteArray (androidx.media3.common.util.ParsableByteArray) under the short name the code uses.
package media

typealias ParsableByteArray = androidx.media3.common.util.ParsableByteArray
