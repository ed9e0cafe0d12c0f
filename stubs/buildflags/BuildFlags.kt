// Stand-in for the SDK's build flag that app/ui/callbacks3/CallbackDispatcher.kt reads: whether a text input
// also resets the input handler's active state and count (off unless set).
package buildflags

object BuildFlags {
    @JvmStatic
    @Volatile
    var enabled: Boolean = false
}
