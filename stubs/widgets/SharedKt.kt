// Adapter for the ClassicTypeSystemContext checks (isClassTypeConstructor, isMarkedNullable, hasAnnotation) of
// kotlin-reflect under the name the merged helper AppHelpers uses.
package widgets

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import types.TypeArgument
import types.TypeConstructorModel

object SharedKt {
    /** Whether the type constructor is a class's. */
    fun isClassType(constructor: Any?): Boolean =
        constructor is TypeConstructorModel && constructor.constructor.declarationDescriptor is ClassDescriptor

    fun isMarkedNullable(type: TypeArgument): Boolean = type.type.isMarkedNullable

    fun hasAnnotation(type: TypeArgument, fqName: FqName): Boolean = type.type.annotations.hasAnnotation(fqName)
}
