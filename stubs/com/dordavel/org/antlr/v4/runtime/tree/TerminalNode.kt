// Adapter: the chat SDK's repackaged ANTLR 4 TerminalNode is the library's (org.antlr:antlr4-runtime).
package com.dordavel.org.antlr.v4.runtime.tree

typealias TerminalNode = org.antlr.v4.runtime.tree.TerminalNode
