// Stand-in, under its minified name, for an outside pair of two strings (a, b).
package a2

open class b_2(@JvmField val a: String?, @JvmField val b: String?)
