// Adapter: the Compose runtime's SnapshotIdSet under its minified name; t(id) is set(id).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package v0

import androidx.compose.runtime.snapshots.SnapshotIdSet

typealias k_2 = SnapshotIdSet

/** set(id): this set with id in it */
fun k_2.t(id: Int): k_2 = set(id)
