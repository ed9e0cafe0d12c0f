// Adapters, under the names the merged helper app/support/AppHelpers.kt uses, for kotlin-reflect's types
// (kotlin.reflect.jvm.internal.impl.types: KotlinType, TypeProjection, TypeConstructor, IntersectionTypeConstructor,
// Variance, TypeAttributes, KotlinTypeFactory, TypeUtils of the real kotlin-reflect). The helper reads their
// properties as calls (`arguments()`, `type()`), so each adapter holds the library's object and hands on to it.
package types

import descriptors.DeclarationModel
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import reflectlib.ReflectLib

typealias ProjectionVariance = Variance

typealias TypeUtilsKt = kotlin.reflect.jvm.internal.impl.types.TypeUtils

/** A Kotlin type (the library's KotlinType). */
class TypeArgument(@JvmField val type: KotlinType) {
    val annotations: Annotations get() = type.annotations

    fun arguments(): List<TypeProjectionModel> = type.arguments.map { TypeProjectionModel(it) }

    fun isMarkedNullable(): Boolean = type.isMarkedNullable

    fun typeConstructor(): TypeConstructorModel = TypeConstructorModel.of(type.constructor)

    /** This type, nullable or not as asked. */
    fun makeNullableAsSpecified(nullable: Boolean): TypeArgument = TypeArgument(type.unwrap().makeNullableAsSpecified(nullable))

    override fun equals(other: Any?): Boolean = other is TypeArgument && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.toString()
}

/** A type argument with its variance (the library's TypeProjection). */
class TypeProjectionModel(@JvmField val projection: TypeProjection) {
    fun type(): TypeArgument = TypeArgument(projection.type)

    fun projectionKind(): Variance = projection.projectionKind

    override fun toString(): String = projection.toString()
}

/** A type's constructor (the library's TypeConstructor). */
open class TypeConstructorModel(@JvmField val constructor: TypeConstructor) {
    fun declarationDescriptor(): DeclarationModel? = constructor.declarationDescriptor?.let { DeclarationModel.of(it) }

    override fun toString(): String = constructor.toString()

    companion object {
        fun of(constructor: TypeConstructor): TypeConstructorModel =
            if (constructor is IntersectionTypeConstructor) IntersectionConstructor(constructor) else TypeConstructorModel(constructor)
    }
}

/** An intersection type's constructor. */
class IntersectionConstructor(@JvmField val intersection: IntersectionTypeConstructor) : TypeConstructorModel(intersection) {
    /** The type the intersection stands for where one was given. */
    val alternative: TypeArgument? get() = intersection.getAlternativeType()?.let { TypeArgument(it) }

    val types: Collection<TypeArgument> get() = intersection.supertypes.map { TypeArgument(it) }
}

object TypeAttributesModel {
    @JvmField
    val EMPTY: TypeAttributes = ReflectLib.emptyTypeAttributes()
}

object TypeFactory {
    fun simpleType(attributes: TypeAttributes, constructor: TypeConstructorModel, arguments: List<TypeProjectionModel>, nullable: Boolean): TypeArgument =
        TypeArgument(KotlinTypeFactory.simpleType(attributes, constructor.constructor, arguments.map { it.projection }, nullable))
}

object InlineTypes {
    /**
     * The type an inline class type is stored as, expanded through nested inline classes; null when it has none.
     * [visited] is the caller's set of seen types; the library keeps its own while it expands.
     */
    fun unwrapInlineType(type: TypeArgument, visited: HashSet<Any?>): TypeArgument? {
        visited.add(type)
        return ReflectLib.expandedTypeForInlineClass(type.type)?.let { TypeArgument(it) }
    }
}
