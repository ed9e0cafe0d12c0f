// Adapter: jsoup's parse error list (org.jsoup.parser.ParseErrorList, whose constructor is
// package-private) under the name the code uses; [errors] is the jsoup list made with the same
// initial capacity and maximum size, through TreeBuilderAccess.
package parser

import org.jsoup.parser.TreeBuilderAccess

class ParseErrorList(initialCapacity: Int, maxSize: Int) {
    val errors: org.jsoup.parser.ParseErrorList = TreeBuilderAccess.newErrorList(initialCapacity, maxSize)
}
