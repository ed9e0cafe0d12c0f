// Adapters for kotlin-reflect's JavaToKotlinClassMap and its mutability mappings under the names the merged helper
// AppHelpers uses.
package javamapping

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object JavaToKotlinMap {
    /** The Java class a Kotlin built-in class is mapped to, if any. */
    fun mapKotlinToJava(fqName: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)

    /** The Java collection classes with a read-only and a mutable Kotlin class. */
    val mutabilityMappings: List<PlatformMutabilityMapping>
        get() = JavaToKotlinClassMap.INSTANCE.mutabilityMappings.map { PlatformMutabilityMapping(it.component1()) }
}

class PlatformMutabilityMapping(val javaClassId: ClassId)
