// Adapter: media3's Log (androidx.media3.common.util.Log) under the short name the code uses.
package media

typealias Log = androidx.media3.common.util.Log
