// Stand-in for an outside bookmark step (not served): it keeps each value handed to it.
package bookmarks

class BookmarkAction private constructor() : (Any?) -> Unit {
    val bookmarks: MutableList<Any?> = java.util.Collections.synchronizedList(mutableListOf())

    override fun invoke(value: Any?) {
        bookmarks.add(value)
    }

    companion object {
        @JvmField
        val INSTANCE = BookmarkAction()
    }
}
