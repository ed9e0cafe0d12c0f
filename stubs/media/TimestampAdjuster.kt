// Adapter: media3's TimestampAdjuster (androidx.media3.common.util.TimestampAdjuster) under the short name the code uses.
package media

typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
