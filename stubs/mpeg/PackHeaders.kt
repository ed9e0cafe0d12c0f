// Stand-in for media3's PsBinarySearchSeeker.peekIntAtPosition (private in the library).
package mpeg

object PackHeaders {
    /** The big-endian int of the four bytes of [data] from [position], without moving any read position. */
    @JvmStatic
    fun peekIntAtPosition(data: ByteArray, position: Int): Int =
        (data[position].toInt() and 0xFF shl 24) or
            (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or
            (data[position + 3].toInt() and 0xFF)
}
