// Adapters for kotlin-reflect's JvmClassName and JvmPrimitiveType under the names the merged helper AppHelpers uses.
package jvmresolve

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** A class's JVM name (the library's JvmClassName). */
class JvmClassNames private constructor(@JvmField val className: JvmClassName) {
    fun internalName(): String = className.internalName

    override fun toString(): String = className.toString()

    companion object {
        fun byClassId(classId: ClassId): JvmClassNames = JvmClassNames(JvmClassName.byClassId(classId))
    }
}

/** A JVM primitive type (the library's JvmPrimitiveType) with its descriptor letter. */
class JvmPrimitiveTypes private constructor(val type: JvmPrimitiveType) {
    fun descriptor(): String = type.desc

    override fun toString(): String = type.toString()

    companion object {
        /** The JVM primitive type of each Kotlin primitive type. */
        @JvmField
        val byPrimitiveType: Map<PrimitiveType, JvmPrimitiveTypes> =
            PrimitiveType.values().associateWith { JvmPrimitiveTypes(JvmPrimitiveType.get(it)) }

        /** A @NotNull result was null: reports which result (by its index) it was. */
        fun failNull(index: Int) {
            throw IllegalStateException("@NotNull method jvmresolve/JvmPrimitiveTypes must not return null (result $index)")
        }
    }
}
