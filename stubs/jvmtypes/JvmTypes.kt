// Adapters, under the names the merged helper app/support/AppHelpers.kt uses, for kotlin-reflect's JVM type
// mapping (load.kotlin.JvmType and its factory, whose implementation object is private to the library, and
// TypeMappingMode, whose constructor is private): the factory builds the library's JvmType values itself.
package jvmtypes

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** A JVM type (the library's JvmType: primitive, object or array). */
class JvmTypeModel(@JvmField val type: JvmType) {
    /** The type's descriptor (JvmType's own rendering). */
    override fun toString(): String = type.toString()

    override fun equals(other: Any?): Boolean = other is JvmTypeModel && other.toString() == toString()

    override fun hashCode(): Int = toString().hashCode()

    companion object {
        private val primitives: Map<JvmPrimitiveType, JvmTypeModel> =
            JvmPrimitiveType.values().associateWith { JvmTypeModel(JvmType.Primitive(it)) }

        @JvmField val BOOLEAN = primitives.getValue(JvmPrimitiveType.BOOLEAN)
        @JvmField val CHAR = primitives.getValue(JvmPrimitiveType.CHAR)
        @JvmField val BYTE = primitives.getValue(JvmPrimitiveType.BYTE)
        @JvmField val SHORT = primitives.getValue(JvmPrimitiveType.SHORT)
        @JvmField val INT = primitives.getValue(JvmPrimitiveType.INT)
        @JvmField val FLOAT = primitives.getValue(JvmPrimitiveType.FLOAT)
        @JvmField val LONG = primitives.getValue(JvmPrimitiveType.LONG)
        @JvmField val DOUBLE = primitives.getValue(JvmPrimitiveType.DOUBLE)

        fun primitive(type: JvmPrimitiveType): JvmTypeModel = primitives.getValue(type)
    }
}

/** The factory of JVM types (the library's JvmTypeFactoryImpl) and the type mapping configuration. */
object JvmTypeFactory {
    @JvmField
    val configuration = this

    /** A JVM type from its descriptor: "I", "V", "[I", "Ljava/lang/String;". */
    fun createFromString(representation: String): JvmTypeModel {
        require(representation.isNotEmpty()) { "empty type descriptor" }
        val first = representation[0]
        JvmPrimitiveType.values().firstOrNull { it.desc[0] == first }?.let { return JvmTypeModel.primitive(it) }
        return when (first) {
            'V' -> JvmTypeModel(JvmType.Primitive(null))
            '[' -> JvmTypeModel(JvmType.Array(createFromString(representation.substring(1)).type))
            else -> {
                require(first == 'L' && representation.endsWith(';')) { "Type that is not primitive nor array should be Object, but '$representation' was found" }
                createObjectType(representation.substring(1, representation.length - 1))
            }
        }
    }

    fun createObjectType(internalName: String): JvmTypeModel = JvmTypeModel(JvmType.Object(internalName))

    fun toDescriptor(type: JvmTypeModel): String = type.toString()
}

/**
 * How a Kotlin type is mapped to a JVM type (the library's TypeMappingMode). [mask] marks the arguments left at
 * their defaults, as a Kotlin default-arguments call does: 128 and 256 take [argumentMode] for the contravariant
 * and invariant modes, 512 leaves type aliases unexpanded.
 */
class MappingMode(
    val boxPrimitives: Boolean,
    val wrapInlineClasses: Boolean,
    val forAnnotationParameter: Boolean,
    val skipWildcards: Boolean,
    val skipWildcardsIfPossible: Boolean,
    val argumentMode: MappingMode?,
    val mapCollections: Boolean,
    contravariantMode: MappingMode?,
    invariantMode: MappingMode?,
    expandTypeAliases: Boolean,
    mask: Int
) {
    val contravariantMode: MappingMode? = if (mask and 128 != 0) argumentMode else contravariantMode
    val invariantMode: MappingMode? = if (mask and 256 != 0) argumentMode else invariantMode
    val expandTypeAliases: Boolean = if (mask and 512 != 0) false else expandTypeAliases
}
