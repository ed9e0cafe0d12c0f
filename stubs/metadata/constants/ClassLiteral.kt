// Stand-in for the Kotlin metadata reader's class literal value (ClassLiteralValue in
// kotlin-reflect's internals): a class, with how deeply it is nested in arrays.
package metadata.constants

import metadata.names.SymbolId

data class ClassLiteral(val classId: SymbolId, val arrayNestedness: Int)
