// Stand-in, under its minified name, for the Facebook SDK's exception analyzer (the SDK isn't served): e()
// turns it on.
package qh

object t_2 {
    @Volatile
    var enabled: Boolean = false
        private set

    @JvmStatic
    fun e() {
        enabled = true
    }
}
