// Stand-in for the Auth0 SDK's reading of a raw (non-JSON) error body (the SDK isn't served): the reader's
// whole text (kotlin.io's readText).
package streams

import java.io.Reader

object StreamText {
    @JvmStatic
    fun read(reader: Reader): String = reader.readText()
}
