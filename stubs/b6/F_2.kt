// Stand-in, under its minified name, for the Facebook SDK's utility (the SDK isn't served): B() whether data
// processing is restricted, a setting that is off until set.
package b6

object F_2 {
    @Volatile
    @JvmField
    var dataProcessingRestricted: Boolean = false

    @JvmStatic
    fun B(): Boolean = dataProcessingRestricted
}
