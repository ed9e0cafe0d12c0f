// The Shopify Buy SDK's query-text helper (AbstractQuery.appendQuotedString) under its minified
// name: a stand-in, the SDK is not on Maven Central.
package cc

object e_2 {
    /** Appends [value] as a GraphQL string literal, escaping quotes, backslashes and controls. */
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                else -> if (c < ' ') builder.append(String.format("\\u%04x", c.code)) else builder.append(c)
            }
        }
        builder.append('"')
    }
}
