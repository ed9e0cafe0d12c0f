// Adapter: the Kotlin keywords that kotlin-reflect's descriptor renderer quotes in backticks
// (KeywordStringsGenerated.KEYWORDS) under the name the code uses.
package rendering

object RenderingKeywords {
    @JvmField
    val set: Set<String> = setOf(
        "package", "as", "typealias", "class", "this", "super", "val", "var", "fun", "for", "null", "true",
        "false", "is", "in", "throw", "return", "break", "continue", "object", "if", "try", "else", "while",
        "do", "when", "interface", "typeof",
    )
}
