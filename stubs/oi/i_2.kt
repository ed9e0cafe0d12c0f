// Adapter: kotlin-reflect's JavaRetentionAnnotationDescriptor (a Java annotation class's @Retention, as
// kotlin-reflect maps it) under its minified name; d is the first argument of the Java annotation that
// every JavaAnnotationDescriptor holds (its protected getFirstArgument, reached by reflection).
package oi

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

typealias i_2 = kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor

private val firstArgument = JavaAnnotationDescriptor::class.java.getDeclaredMethod("getFirstArgument").apply { isAccessible = true }

/** firstArgument */
val JavaAnnotationDescriptor.d: JavaAnnotationArgument? get() = firstArgument.invoke(this) as JavaAnnotationArgument?
