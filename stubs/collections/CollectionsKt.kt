// Adapter: kotlin-stdlib's collection functions (CollectionsKt) under the minified member names that
// the code calls them by (the real facade can't be imported from Kotlin source).
package collections

object CollectionsKt {
    /** take(n) */
    @JvmStatic fun <T> u0(list: Iterable<T>, n: Int): List<T> = list.take(n)
}
