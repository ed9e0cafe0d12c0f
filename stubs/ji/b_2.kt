// Adapter: kotlin-reflect's KotlinJvmBinaryClass (a compiled Kotlin class file) under its minified name.
package ji

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
