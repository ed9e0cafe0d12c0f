// Adapter: the packed pair of two ints (IntOffset's form: the first in the high 32 bits).
package pairs

object IntPairs {
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
