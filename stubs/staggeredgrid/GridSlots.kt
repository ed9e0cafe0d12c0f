// Adapter: compose-foundation's LazyStaggeredGridState, and its column slots (LazyStaggeredGridSlots,
// internal there) made from the columns' start positions and sizes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package staggeredgrid

typealias GridState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** LazyStaggeredGridSlots(positions, sizes) */
fun GridSlots(positions: IntArray, sizes: IntArray): Any =
    androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots(positions, sizes)
