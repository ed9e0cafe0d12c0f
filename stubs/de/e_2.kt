// Stand-in, under its minified name, for an outside mapping that the chat SDK's merged callback applies: a
// value's text (String.valueOf).
package de

object e_2 {
    @JvmField
    val a: (Any?) -> Any? = { value -> value.toString() }
}
