package app.ui.callbacks

/**
 * The content type of item i of a lazy list of [items] (role 7: the sort sheet's values): none,
 * as all the values are drawn alike; an index outside [items] throws.
 */
class ListItemProvider(private val items: List<*>, private val role: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        check(role == 7) { "No list item role $role" }
        items[index]
        return null
    }
}
