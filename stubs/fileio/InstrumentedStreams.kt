// Adapter: Sentry's file-read instrumentation (io.sentry.instrumentation.file.SentryFileInputStream.Factory)
// under the short name the code uses, file first.
package fileio

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream

object InstrumentedStreams {
    /** The Sentry-wrapped stream of [file]; when Sentry's factory leaves [delegate] unwrapped, it is closed and the file opened through SentryFileInputStream. */
    @JvmStatic
    fun create(file: File, delegate: FileInputStream): SentryFileInputStream {
        val stream = SentryFileInputStream.Factory.create(delegate, file)
        if (stream is SentryFileInputStream) return stream
        delegate.close()
        return SentryFileInputStream(file)
    }
}
