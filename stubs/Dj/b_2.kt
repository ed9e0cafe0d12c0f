// Adapter: okio.Options under its minified name; g is Options.of.
package Dj

import okio.ByteString
import okio.Options

object b_2 {
    @JvmStatic
    fun g(byteStrings: Array<ByteString?>): Options = Options.of(*byteStrings.requireNoNulls())
}
