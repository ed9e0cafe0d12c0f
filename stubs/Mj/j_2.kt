// Stand-in, under its minified name, for Joda-Time's StringLiteral format element.
package Mj

class j_2(@JvmField val a: String) : y_2, w_2
