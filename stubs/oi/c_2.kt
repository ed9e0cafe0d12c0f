// Adapter: kotlin-reflect's JavaAnnotationMapper under its minified name: b and c are the names of the
// allowed-targets argument of @Target and of the value argument of @Retention (private, read by
// reflection).
package oi

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.Name

object c_2 {
    private fun name(field: String): Name =
        JavaAnnotationMapper::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null) as Name

    /** TARGET_ANNOTATION_ALLOWED_TARGETS */
    @JvmField
    val b: Name = name("TARGET_ANNOTATION_ALLOWED_TARGETS")

    /** RETENTION_ANNOTATION_VALUE */
    @JvmField
    val c: Name = name("RETENTION_ANNOTATION_VALUE")
}
