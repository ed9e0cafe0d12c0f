package sorting

/**
 * Orderings of lists, [role] picking one; 7, the only one used, puts strings (a product's tags) in
 * their natural order.
 */
class SortLambda(private val role: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as String).compareTo(b as String)
}
