// Adapter: ZXing's Data Matrix HighLevelEncoder under its minified name: m is its look-ahead test
// (package-private in the library, reached through stubs/com/google/zxing/.../LookAhead.java).
package W9

import com.google.zxing.datamatrix.encoder.LookAhead

object g_2 {
    @JvmStatic
    fun m(message: CharSequence, startPosition: Int, currentMode: Int): Int =
        LookAhead.test(message, startPosition, currentMode)
}
