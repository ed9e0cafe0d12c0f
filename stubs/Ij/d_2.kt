// Stand-in, under its minified name, for Joda-Time's DateTimeFieldType.
package Ij

abstract class d_2(@JvmField val a: String)
