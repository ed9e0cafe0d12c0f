// Adapter: kotlin-reflect's JavaTargetAnnotationDescriptor (a Java annotation class's @Target, as
// kotlin-reflect maps it) under its minified name; its first argument d is in oi/i_2.kt.
package oi

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
