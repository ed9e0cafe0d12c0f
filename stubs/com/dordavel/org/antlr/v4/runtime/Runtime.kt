// Adapter: the chat SDK's repackaged ANTLR 4 runtime is the library's (org.antlr:antlr4-runtime).
package com.dordavel.org.antlr.v4.runtime

typealias CommonTokenStream = org.antlr.v4.runtime.CommonTokenStream

object CharStreams {
    /** org.antlr.v4.runtime.CharStreams.fromString(text) */
    @JvmStatic
    fun fromString(text: String): org.antlr.v4.runtime.CodePointCharStream = org.antlr.v4.runtime.CharStreams.fromString(text)
}
