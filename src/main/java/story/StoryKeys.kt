package story

/** Lazy-list keys of the stories row: the position with the item. */
object StoryKeys {
    @JvmField
    val itemKey: (Int, Any?) -> Any = { index, item -> "$index-${item.hashCode()}" }
}
