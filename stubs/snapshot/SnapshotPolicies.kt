// Adapter: the Compose runtime's default snapshot mutation policy (structuralEqualityPolicy) under the short
// name the code uses.
package snapshot

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object SnapshotPolicies {
    @JvmStatic
    val defaultPolicy: SnapshotMutationPolicy<Any?>
        get() = structuralEqualityPolicy()
}
