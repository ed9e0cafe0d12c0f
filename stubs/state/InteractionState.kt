// Stand-in for the MoEngage SDK's flag that keeps the user session as it is (the SDK isn't served on
// Maven Central): while it is set, tracked events don't touch the session.
package state

object InteractionState {
    @JvmStatic
    @Volatile
    var skipUpdate: Boolean = false
}
