// Adapter: kotlinx.serialization's PolymorphicKind under its minified name, with the one kind the code
// reads: f is PolymorphicKind.OPEN.
package vj

import kotlinx.serialization.descriptors.PolymorphicKind

object c_2 {
    /** PolymorphicKind.OPEN */
    @JvmField
    val f: PolymorphicKind = PolymorphicKind.OPEN
}
