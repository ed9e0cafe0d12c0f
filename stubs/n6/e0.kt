// Adapter: Compose UI's IntSize(width, height) under its minified name: f packs the two values into
// the one Long that IntSize holds (width in the upper 32 bits, height in the lower).
package n6

object e0 {
    /** IntSize(width, height)'s packed value */
    @JvmStatic fun f(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
