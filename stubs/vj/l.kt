// Adapter: kotlinx.serialization's StructureKind under its minified name, with the one kind the code
// reads: i is StructureKind.OBJECT.
package vj

import kotlinx.serialization.descriptors.StructureKind

object l {
    /** StructureKind.OBJECT */
    @JvmField
    val i: StructureKind = StructureKind.OBJECT
}
