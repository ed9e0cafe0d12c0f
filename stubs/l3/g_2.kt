// Stand-in, under its minified name, for an outside callback that the chat SDK's merged callback implements:
// g whether a rectangle's point lies in the bounds, and c its current value.
package l3

interface g_2 {
    fun g(rect: D0.d_2, bounds: D0.d_2): Boolean

    fun c(): Any?
}
