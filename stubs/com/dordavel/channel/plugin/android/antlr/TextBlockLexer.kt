// Stand-in for the ChannelIO chat SDK's generated text-block lexer (the SDK and its grammar aren't served on
// Maven Central), under the package name the app uses: only its type is used, as the token source that a
// token stream (org.antlr:antlr4-runtime) is built over.
package com.dordavel.channel.plugin.android.antlr

import org.antlr.v4.runtime.CharStream
import org.antlr.v4.runtime.Lexer

abstract class TextBlockLexer(input: CharStream) : Lexer(input)
