// Stand-in for media3's AtomicFile.AtomicFileOutputStream (private in the library): a file output stream
// that flushes and syncs the file descriptor before closing.
package media

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class AtomicFileOutputStream(file: File) : OutputStream() {
    private val fileOutputStream = FileOutputStream(file)
    private var closed = false

    override fun close() {
        if (closed) return
        closed = true
        flush()
        try {
            fileOutputStream.fd.sync()
        } catch (e: IOException) {
            Log.w("AtomicFile", "Failed to sync file descriptor:", e)
        }
        fileOutputStream.close()
    }

    override fun flush() = fileOutputStream.flush()

    override fun write(b: Int) = fileOutputStream.write(b)

    override fun write(b: ByteArray) = fileOutputStream.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = fileOutputStream.write(b, off, len)
}
