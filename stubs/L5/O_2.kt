// Stand-in, under its minified name, for the Facebook SDK's setting of automatic app event logging (the SDK
// isn't served): off until set, as with an empty SDK key.
package L5

object O_2 {
    @Volatile
    @JvmField
    var autoLogAppEvents: Boolean = false

    @JvmStatic
    fun c(): Boolean = autoLogAppEvents
}
