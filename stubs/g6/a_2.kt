// Stand-in, under its minified name, for the Facebook SDK's thread check handler (the SDK isn't served): b
// whether it is enabled.
package g6

object a_2 {
    @Volatile
    @JvmField
    var b: Boolean = false
}
