// Adapter: okio.Buffer under its minified name; h0 writeByte, o0 writeUtf8 of a range, p0
// writeUtf8, b the size.
package Dj

import okio.Buffer
import okio.ByteString

class l {
    private val buffer = Buffer()

    val b: Long
        get() = buffer.size

    fun h0(byte: Int) {
        buffer.writeByte(byte)
    }

    fun o0(beginIndex: Int, endIndex: Int, string: String) {
        buffer.writeUtf8(string, beginIndex, endIndex)
    }

    fun p0(string: String) {
        buffer.writeUtf8(string)
    }

    fun readByte(): Byte = buffer.readByte()

    fun readByteString(byteCount: Long): ByteString = buffer.readByteString(byteCount)
}
