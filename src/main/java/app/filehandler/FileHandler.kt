package app.filehandler

import java.io.File
import java.io.InputStream

/**
 * Writes downloaded content to files.
 */
class FileHandler {
    /**
     * Copies [content] into [target], replacing what it held; the stream is read to its end and
     * closed.
     */
    fun save(content: InputStream, target: File): File {
        target.parentFile?.mkdirs()
        content.use { input -> target.outputStream().use { input.copyTo(it) } }
        return target
    }
}
