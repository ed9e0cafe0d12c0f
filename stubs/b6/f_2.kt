// Stand-in, under its minified name, for the Facebook SDK's request queue (the SDK isn't served): i(batch)
// keeps each batch handed to it, in order.
package b6

import L5.F_2

object f_2 {
    @JvmField
    val batches: MutableList<F_2> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun i(batch: F_2) {
        batches.add(batch)
    }
}
