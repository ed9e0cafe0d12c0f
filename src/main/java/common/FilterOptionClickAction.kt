package common

import filters.FilterGroup

/**
 * A tap on option [index] of a filter [group]'s [options]: hands the group and that option to
 * [onOptionClick].
 */
class FilterOptionClickAction(
    private val onOptionClick: Function2<*, *, *>?,
    private val group: FilterGroup?,
    private val options: List<*>,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onOptionClick as Function2<Any?, Any?, Any?>).invoke(group, options[index])
    }
}
