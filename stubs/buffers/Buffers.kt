// Adapters: okio's Buffer and Okio.buffer(sink) (a buffered sink over a sink) under the names the merged
// com.auth0.android.request.internal.b_2 uses.
package buffers

import okio.BufferedSink
import okio.Sink
import okio.buffer

typealias Buffer = okio.Buffer

object Buffers {
    @JvmStatic
    fun buffer(sink: Sink): BufferedSink = sink.buffer()
}
