// Stand-in for a MoEngage SDK singleton that the app creates once at start, under the name the app
// uses; the SDK isn't served on Maven Central. [kind] is the argument the app constructs it with.
package singletons

class SharedManager(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        @Volatile
        var instance: SharedManager? = null
    }
}
