// Stand-in for media3's PsDurationReader.readScrValueFromPack (its class is package-private in the library):
// the system clock reference of an MPEG-PS pack header.
package mpeg

import androidx.media3.common.C
import androidx.media3.common.util.ParsableByteArray

object ScrReader {
    /** The SCR of the pack header at the buffer's position, or C.TIME_UNSET when its marker bits are wrong; the position is kept. */
    @JvmStatic
    fun readScrValue(packetBuffer: ParsableByteArray): Long {
        val originalPosition = packetBuffer.position
        if (packetBuffer.bytesLeft() < 9) return C.TIME_UNSET
        val scr = ByteArray(9)
        packetBuffer.readBytes(scr, 0, scr.size)
        packetBuffer.position = originalPosition
        val markersSet = (scr[0].toInt() and 0xC4) == 0x44 && (scr[2].toInt() and 0x04) == 0x04 &&
            (scr[4].toInt() and 0x04) == 0x04 && (scr[5].toInt() and 0x01) == 0x01 && (scr[8].toInt() and 0x03) == 0x03
        if (!markersSet) return C.TIME_UNSET
        return ((scr[0].toLong() and 0x38) shr 3 shl 30) or
            ((scr[0].toLong() and 0x03) shl 28) or
            ((scr[1].toLong() and 0xFF) shl 20) or
            ((scr[2].toLong() and 0xF8) shr 3 shl 15) or
            ((scr[2].toLong() and 0x03) shl 13) or
            ((scr[3].toLong() and 0xFF) shl 5) or
            ((scr[4].toLong() and 0xF8) shr 3)
    }
}
