// Adapter: the Compose runtime's SnapshotStateList under the second minified name that the dialog
// host's effect (the list of dialogs to dispose) uses.
package v0

typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
