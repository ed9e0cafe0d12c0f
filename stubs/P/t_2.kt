// Adapter: the constructor of androidx.compose.foundation.lazy.grid.LazyGridSlots (internal in foundation,
// so it is made here and handed back as Any): the cells' cross-axis sizes and positions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package P

import androidx.compose.foundation.lazy.grid.LazyGridSlots

/** LazyGridSlots(sizes, positions) */
fun t_2(sizes: IntArray, positions: IntArray): Any = LazyGridSlots(sizes, positions)
