// Stand-in for a document parser of an outside library that no call names (so none can be had): it
// reads a document from a stream with the options of its request (parsingconfig.ParserConfig).
package parsing

import java.io.InputStream

fun interface DocumentParser {
    fun parse(input: InputStream, options: Any?): Any?
}
