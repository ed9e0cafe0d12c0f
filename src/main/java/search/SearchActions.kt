package search

import ui.search.SearchFragment

/** The search screen's actions under the names the merged callbacks call. */
object SearchActions {
    /** Searches for [text] on [screen]. */
    fun submitQuery(screen: SearchFragment, text: String) = screen.submit(text)
}
