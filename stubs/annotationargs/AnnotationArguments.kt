// Adapter: kotlin-reflect's ReflectClassStructure.processAnnotationArguments (private to the library: it hands
// each argument of an annotation read through Java reflection to a binary class's argument visitor), reached by
// reflection (the object is private to its file), under the name app/ui/callbacks3/CallbackDispatcher.kt uses.
package annotationargs

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

object AnnotationArguments {
    private val structure = Class.forName("kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectClassStructure")
    private val instance = structure.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
    private val process = structure.getDeclaredMethod(
        "processAnnotationArguments",
        KotlinJvmBinaryClass.AnnotationArgumentVisitor::class.java,
        Annotation::class.java,
        Class::class.java,
    ).apply { isAccessible = true }

    /** Visits each argument of [annotation] (of [annotationClass]) with [visitor], then ends it. */
    @JvmStatic
    fun visitArguments(visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        process.invoke(instance, visitor, annotation, annotationClass)
    }
}
