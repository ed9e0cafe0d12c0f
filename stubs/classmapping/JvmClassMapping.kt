// Adapter: Kotlin's JvmClassMappingKt (KClass.java, Annotation.annotationClass) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package classmapping

import kotlin.reflect.KClass

object JvmClassMapping {
    @JvmStatic
    fun <T : Any> javaClassOf(type: KClass<T>): Class<T> = type.java

    @JvmStatic
    fun <T : Annotation> annotationClass(annotation: T): KClass<out T> = annotation.annotationClass
}
