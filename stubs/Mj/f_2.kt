// Stand-in, under its minified name, for Joda-Time's Fraction format element.
package Mj

class f_2(@JvmField val a: Ij.d_2?, @JvmField val b: Int, @JvmField val c: Int) : y_2, w_2
