// Adapter: the Compose runtime's SnapshotStateList (what mutableStateListOf returns) under its
// minified name; the brand index keeps its letters' top positions in one.
package v0

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
