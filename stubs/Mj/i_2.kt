// Stand-in, under its minified name, for Joda-Time's PaddedNumber format element.
package Mj

open class i_2(@JvmField val a: Ij.d_2?, @JvmField val b: Int, @JvmField val c: Boolean, @JvmField val d: Int) :
    y_2, w_2
