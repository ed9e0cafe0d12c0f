// Stand-in for the Kotlin metadata reader's simple name (Name in kotlin-reflect's internals).
package metadata.names

data class SymbolName(private val name: String) {
    fun asString(): String = name
}
