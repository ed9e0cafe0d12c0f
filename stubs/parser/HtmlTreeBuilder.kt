// Adapter: jsoup's org.jsoup.parser.HtmlTreeBuilder under the name the code uses; the members that
// h1_2 reads as properties are in stubs/io/sentry/H1JsoupMembers.kt.
package parser

typealias HtmlTreeBuilder = org.jsoup.parser.HtmlTreeBuilder
