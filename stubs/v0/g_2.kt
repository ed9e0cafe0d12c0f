// Adapter: the Compose runtime's Snapshot under its minified name; d() is its id.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package v0

import androidx.compose.runtime.snapshots.Snapshot

typealias g_2 = Snapshot

/** id */
fun g_2.d(): Int = id
