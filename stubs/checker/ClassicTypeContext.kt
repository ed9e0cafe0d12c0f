// Adapter for kotlin-reflect's classic type system context (types.checker.ClassicTypeSystemContext) under the
// name the merged helper AppHelpers uses: a type's constructor.
package checker

import types.TypeArgument
import types.TypeConstructorModel

object ClassicTypeContext {
    @JvmField
    val instance = this

    fun typeConstructor(type: TypeArgument): Any = type.typeConstructor()
}
