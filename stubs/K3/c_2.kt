// Stand-in for paging-compose's LazyPagingItems (the paging-compose artifact is not on the offline
// class path) under its minified name: the items of a paged source as loaded so far, read from
// paging-common's snapshot of them.
package K3

import androidx.paging.ItemSnapshotList

class c_2(val snapshot: ItemSnapshotList<*>) {
    /** itemCount */
    fun c(): Int = snapshot.size

    /** itemCount, as the merged lambdas read it. */
    val itemCount: Int
        get() = c()

    /** get(index): the item, or null for a placeholder not loaded yet. */
    fun b(index: Int): Any? = snapshot[index]

    /** loadState: the paged source's load states as last collected. */
    val loadStateHolder = androidx.compose.runtime.mutableStateOf<androidx.paging.CombinedLoadStates?>(null)
}
