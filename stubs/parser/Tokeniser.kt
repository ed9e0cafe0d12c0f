// Adapter: the tokeniser of a jsoup HtmlTreeBuilder (org.jsoup.parser.Tokeniser is package-private);
// transition hands on to jsoup's Tokeniser.transition.
package parser

import org.jsoup.parser.TreeBuilderAccess

class Tokeniser(private val treeBuilder: HtmlTreeBuilder) {
    fun transition(state: TokeniserState) = TreeBuilderAccess.tokeniserTransition(treeBuilder, state.name)
}
