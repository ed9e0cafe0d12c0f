// Stand-in, under its minified name, for kotlin-reflect's memoized function: each key is computed
// once and its result (null too) kept.
package I4

import java.util.concurrent.ConcurrentHashMap

class j_2(private val compute: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    private val values = ConcurrentHashMap<Any, Any>()

    override fun invoke(key: Any?): Any? {
        val stored = values.getOrPut(key ?: NULL) { compute(key) ?: NULL }
        return if (stored === NULL) null else stored
    }

    private companion object {
        val NULL = Any()
    }
}
