// Stand-in for paging's page controller (androidx.paging FlattenedPageController, private to
// paging-common), which records each indexed page event of a cached page flow, in order, so that later
// collectors can be given the pages so far.
package app.pagecache

class FilterRange {
    private val recorded = mutableListOf<IndexedValue<Any?>>()

    fun record(value: IndexedValue<Any?>) {
        synchronized(recorded) { recorded.add(value) }
    }
}
