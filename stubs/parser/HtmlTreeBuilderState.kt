// Adapter: the insertion modes of jsoup's package-private enum org.jsoup.parser.HtmlTreeBuilderState
// that the code names; each hands on to jsoup's mode of the same name (see TreeBuilderAccess).
package parser

enum class HtmlTreeBuilderState { Initial, InTemplate }
