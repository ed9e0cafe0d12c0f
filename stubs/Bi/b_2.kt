// Adapter: kotlin-reflect's ClassMapperLite under its minified name: b maps a class name to its JVM
// descriptor.
package Bi

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite

object b_2 {
    @JvmStatic
    fun b(className: String): String = ClassMapperLite.mapClass(className)
}
