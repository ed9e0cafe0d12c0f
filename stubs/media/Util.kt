// Adapter: media3's Util (androidx.media3.common.util.Util) under the short name the code uses.
package media

typealias Util = androidx.media3.common.util.Util
