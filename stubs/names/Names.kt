// Adapters for kotlin-reflect's Name, FqName and SpecialNames under the names the merged helpers AppHelpers and
// app/ui/callbacks3/CallbackDispatcher use.
package names

import kotlin.reflect.jvm.internal.impl.name.Name

typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName

/** A simple name (the library's Name): an identifier, or a special name such as `<no name provided>`. */
class SimpleName(@JvmField val name: Name) {
    val special: Boolean get() = name.isSpecial

    fun identifier(): String = name.identifier

    fun asString(): String = name.asString()

    override fun equals(other: Any?): Boolean = other is SimpleName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name.toString()
}

object SpecialNames {
    @JvmField
    val noName = SimpleName(kotlin.reflect.jvm.internal.impl.name.SpecialNames.NO_NAME_PROVIDED)

    /** The name constructors are recorded under (`<init>`). */
    @JvmField
    val constructorName: Name = kotlin.reflect.jvm.internal.impl.name.SpecialNames.INIT
}
