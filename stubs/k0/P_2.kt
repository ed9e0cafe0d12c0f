// Adapter: the Compose runtime's structural equality policy for states (structuralEqualityPolicy())
// under its minified name; f is the policy.
package k0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object P_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
