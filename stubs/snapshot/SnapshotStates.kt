// Adapter: the Compose runtime's mutableStateOf (androidx.compose.runtime.SnapshotStateKt) under the short
// name the code uses.
package snapshot

import androidx.compose.runtime.SnapshotMutationPolicy

object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
