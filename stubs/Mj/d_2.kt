// Stand-in, under its minified name, for Joda-Time's format builder Composite: built from the
// (printer, parser) pairs; a holds the printers, or null when one is missing, b the same for parsers.
package Mj

class d_2(elementPairs: List<Any?>) : y_2, w_2 {
    @JvmField val a: Array<Any>?
    @JvmField val b: Array<Any>?

    init {
        val printers = ArrayList<Any?>()
        val parsers = ArrayList<Any?>()
        for (index in 0 until elementPairs.size - 1 step 2) {
            printers.add(elementPairs[index])
            parsers.add(elementPairs[index + 1])
        }
        a = if (printers.contains(null)) null else printers.map { it!! }.toTypedArray()
        b = if (parsers.contains(null)) null else parsers.map { it!! }.toTypedArray()
    }
}
