// Adapter: kotlin-reflect's initialiser of a type argument's Java type (KTypeImpl's own lambda, private
// to the library) under its minified name: the argument at [index] of the lazily computed Java type
// arguments, reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package Aa

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KTypeImpl

/** { type's Java type argument at index } */
fun e_2(type: KTypeImpl, index: Int, arguments: Lazy<*>, kind: Int): () -> Type = {
    KTypeImpl::class.java.getDeclaredMethod("arguments_delegate\$lambda\$5\$lambda\$4\$lambda\$3", KTypeImpl::class.java, Int::class.javaPrimitiveType, Lazy::class.java)
        .apply { isAccessible = true }.invoke(null, type, index, arguments) as Type
}
