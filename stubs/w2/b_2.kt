// Stand-in, under its minified name, for a result listener that is handed a result code and its
// serializable payload.
package w2

import java.io.Serializable

interface b_2 {
    fun e(code: Int, serializable: Serializable?)
}
