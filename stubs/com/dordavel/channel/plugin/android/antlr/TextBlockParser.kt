// Stand-in for the ChannelIO chat SDK's generated text-block parser (the SDK and its grammar aren't served on
// Maven Central), under the package name the app uses: it holds the token stream it reads, and its escape and
// attribute nodes are ANTLR 4 rule contexts (org.antlr:antlr4-runtime).
package com.dordavel.channel.plugin.android.antlr

import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.TokenStream
import org.antlr.v4.runtime.tree.TerminalNode

class TextBlockParser(@JvmField val tokens: TokenStream) {
    class EscapeContext(parent: ParserRuleContext?, invokingState: Int) : ParserRuleContext(parent, invokingState)

    class AttributeContext(parent: ParserRuleContext?, invokingState: Int) : ParserRuleContext(parent, invokingState) {
        /** The attribute's tag name: its first token. */
        fun TAG_NAME(): TerminalNode? = children?.firstOrNull { it is TerminalNode } as TerminalNode?
    }
}
