// Adapter: kotlin-reflect's rendering of an annotation's argument in its toString (the library's own
// lambda in AnnotationConstructorCaller, private to it) under its minified name, reached by reflection.
@file:Suppress("UNCHECKED_CAST")
package Zh

object e_2 {
    @JvmField
    val a: (Map.Entry<*, *>) -> CharSequence = Class.forName("kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt\$\$Lambda\$3")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as (Map.Entry<*, *>) -> CharSequence
}
