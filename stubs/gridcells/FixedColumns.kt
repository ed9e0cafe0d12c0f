// Adapter: compose-foundation's GridCells.Fixed(count) under the name the code uses.
package gridcells

typealias FixedColumns = androidx.compose.foundation.lazy.grid.GridCells.Fixed
