// Adapter: kotlin-reflect's JavaAnnotationTargetMapper under its minified name: b is its map of Java
// retention names to Kotlin retentions (private, read by reflection), a maps the arguments of a Java
// @Target to the Kotlin targets' array value (internal to the library, called by reflection).
package oi

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

object e_2 {
    private val mapper = JavaAnnotationTargetMapper::class.java

    /** retentionNameList */
    @JvmField
    val b: Map<*, *> = mapper.getDeclaredField("retentionNameList").apply { isAccessible = true }.get(null) as Map<*, *>

    private val mapTargets = mapper.getDeclaredMethod("mapJavaTargetArguments\$descriptors_jvm", List::class.java)

    /** mapJavaTargetArguments(arguments) */
    @JvmStatic
    fun a(arguments: List<*>): ConstantValue<*>? =
        mapTargets.invoke(mapper.getField("INSTANCE").get(null), arguments) as ConstantValue<*>?
}
