package app.scroll

/** The item position of a scrolling list; [scrollTo] moves it to an item. */
class ScrollPosition(var index: Int = 0) {
    fun scrollTo(index: Int) {
        this.index = index
    }
}
