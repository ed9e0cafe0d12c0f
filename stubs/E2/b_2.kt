// Stand-in, under its minified name, for media3's Assertions: e is checkArgument.
package E2

object b_2 {
    @JvmStatic
    fun e(expression: Boolean, errorMessage: Any?) {
        if (!expression) throw IllegalArgumentException(errorMessage.toString())
    }
}
