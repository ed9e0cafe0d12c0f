// Stand-in for the parser library's configuration (see parsing.DocumentParser): the options a
// document is parsed with.
package parsingconfig

class ParserConfig(@JvmField val options: Any?)
