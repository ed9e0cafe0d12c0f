// Adapter: the box of a kotlin.Result value under its minified name; a is the result's value (the
// value itself, or the failure that kotlin.Result keeps for an exception).
package Bh

class u_2(@JvmField val a: Any?)
