// Stand-in for the scaffold's floating action button placement (material3's FabPlacement), as the
// scaffold's measure policy builds and reads it: the button's left edge and height, and the flags it
// is built with.
package fab

class FabSlot(val left: Int, val height: Int, val flags: Int)
