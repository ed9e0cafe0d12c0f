// Stand-in for the Kotlin metadata reader's class id (ClassId in kotlin-reflect's internals): a
// package and a class name within it.
package metadata.names

data class SymbolId(val packageName: String, val className: String)
