// Adapter: Kotlin's lazy { } (kotlin.LazyKt.lazy, a synchronized Lazy) under its minified name.
package Bh

object n_2 {
    /** lazy(initializer) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(initializer: Function0<*>): Lazy<Any?> = lazy(initializer as () -> Any?)
}
