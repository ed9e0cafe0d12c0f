// Adapters: kotlin-reflect's annotation sets (the library's empty Annotations, read from its companion) and
// built-in annotations (BuiltInAnnotationDescriptor) under the names the merged com.auth0.android.request.internal.b_2
// uses.
package annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

object AnnotationSets {
    @JvmField
    val EMPTY: Annotations = Annotations::class.java.getField("Companion").get(null).let { companion ->
        companion.javaClass.getMethod("getEMPTY").invoke(companion) as Annotations
    }
}

typealias BuiltInAnnotation = kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
