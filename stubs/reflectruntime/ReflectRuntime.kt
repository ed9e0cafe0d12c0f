// Adapters: kotlin-reflect's runtime binary classes (kotlin.reflect.jvm.internal.impl.descriptors.runtime.components:
// ReflectKotlinClass, a class read through Java reflection, and ReflectAnnotationSource, the source of an annotation
// read from it) under the names app/ui/callbacks3/CallbackDispatcher.kt uses.
package reflectruntime

typealias ReflectedClass = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

typealias AnnotationSource = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
