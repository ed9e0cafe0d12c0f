// Stand-in for an outside equivalence policy (not served): whether two bounds count as the same.
package policy

import insets.BoundsRect

interface EquivalencePolicy {
    fun equivalent(t: BoundsRect, u: BoundsRect): Boolean
}
