// Adapter: okio's Source.buffer() under the static name the code uses.
package filesystem

import okio.BufferedSource
import okio.Source
import okio.buffer

object SourceBuffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
