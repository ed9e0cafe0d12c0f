// Stand-in, under its minified name, for Joda-Time's UnpaddedNumber format element.
package Mj

class p_2(@JvmField val a: Ij.d_2?, @JvmField val b: Int, @JvmField val c: Boolean) : y_2, w_2
