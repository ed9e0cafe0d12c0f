// Adapter: kotlin-reflect's ReflectJavaArrayAnnotationArgument (an array argument of an annotation read
// through Java reflection) under its minified name; a() is its elements.
package ki

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument

/** getElements() */
fun g_2.a(): List<ReflectJavaAnnotationArgument> = elements
