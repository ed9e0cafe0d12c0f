package searchcallbacks

/** The search field's search key: searches for the query typed. */
fun interface SearchClickedCallback {
    operator fun invoke(query: String)
}

/** The search bar's clear action: the query and the results are cleared. */
fun interface ClearCallback {
    operator fun invoke()
}
