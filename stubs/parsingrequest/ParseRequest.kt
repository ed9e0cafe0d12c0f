// Stand-in for the parser library's request (see parsing.DocumentParser): the source to parse, which
// carries its configuration (a parsingconfig.ParserConfig).
package parsingrequest

class ParseRequest(@JvmField val source: ParseSource)

class ParseSource(@JvmField val config: Any?)
