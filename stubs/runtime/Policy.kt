// Adapter: the Compose runtime's structuralEqualityPolicy() under the short name Policy.structural.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Policy {
    @JvmField val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
