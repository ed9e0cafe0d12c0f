// Stand-in, under its minified name, for Joda-Time's TextField format element (b: short text).
package Mj

class k_2(@JvmField val a: Ij.d_2?, @JvmField val b: Boolean) : y_2, w_2
