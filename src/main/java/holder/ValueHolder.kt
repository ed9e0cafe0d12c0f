package holder

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * Multi-purpose holder: [kind] selects the role, [first] and [second] hold its values (e.g. an amount
 * and its currency). Kind 26 is the inner step of a flat-map with a result selector: each inner value is
 * combined with the outer item ([second]) by the selector in [first].
 */
class ValueHolder(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any =
        when (kind) {
            26 -> (first as BiFunction<Any, Any, Any>).apply(second as Any, value)
            else -> throw UnsupportedOperationException("ValueHolder kind $kind is not a function")
        }
}
