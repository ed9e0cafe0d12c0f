// Adapter: the states of jsoup's package-private enum org.jsoup.parser.TokeniserState that the code
// names; each hands on to jsoup's state of the same name (see TreeBuilderAccess).
package parser

enum class TokeniserState { Data, Rawtext, Rcdata, ScriptData, PLAINTEXT }
