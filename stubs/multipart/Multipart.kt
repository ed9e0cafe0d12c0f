// Stand-ins for a GraphQL client's multipart upload body (the client can't be had): CountingSink counts the
// bytes written through it, and MultipartBody writes its form fields as multipart/form-data parts; [parts]
// holds the file uploads by name, which are sent as they are read and so can't be counted beforehand.
package multipart

import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink

class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
    var bytesWritten: Long = 0L
        private set

    override fun write(source: okio.Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
    }
}

class MultipartBody(
    @JvmField val boundary: String,
    @JvmField val fields: Map<String, String>,
    @JvmField val parts: Map<String, Any>,
) {
    fun writeTo(sink: BufferedSink) {
        for ((name, value) in fields) {
            sink.writeUtf8("--$boundary\r\n")
            sink.writeUtf8("Content-Disposition: form-data; name=\"$name\"\r\n\r\n")
            sink.writeUtf8(value).writeUtf8("\r\n")
        }
        sink.writeUtf8("--$boundary--\r\n")
    }
}
