// Adapter: kotlin-reflect's AbstractBinaryClassAnnotationLoader (the loader of a binary class's member
// annotations) under the name app/ui/callbacks3/CallbackDispatcher.kt uses; its protected
// loadAnnotationIfNotSpecial is reached by reflection.
@file:Suppress("UNCHECKED_CAST")
package annotationloading

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

class AnnotationLoader(@JvmField val loader: AbstractBinaryClassAnnotationLoader<*, *>) {
    /**
     * Starts loading an annotation of [classId] into [result]; the visitor of its arguments, or null when the
     * loader skips the annotation (the special JVM annotations).
     */
    fun loadAnnotation(classId: ClassId, source: SourceElement, result: MutableList<Any?>): KotlinJvmBinaryClass.AnnotationArgumentVisitor? =
        load.invoke(loader, classId, source, result) as KotlinJvmBinaryClass.AnnotationArgumentVisitor?

    private companion object {
        val load = AbstractBinaryClassAnnotationLoader::class.java.getDeclaredMethod(
            "loadAnnotationIfNotSpecial",
            ClassId::class.java,
            SourceElement::class.java,
            List::class.java,
        ).apply { isAccessible = true }
    }
}
