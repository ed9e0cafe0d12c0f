/*
 * Returns the fragment's CATEGORY_ID (case 0) or QUERY (case 1) argument as a nullable String, and
 * the fragment itself for any other index.
 */
package ui.filters.screen

class FilterArgsLambda(
    val fragment: FilterScreenFragment,
    val caseIndex: Int
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> fragment.arguments?.get("CATEGORY_ID") as? String
        1 -> fragment.arguments?.get("QUERY") as? String
        else -> fragment
    }
}
