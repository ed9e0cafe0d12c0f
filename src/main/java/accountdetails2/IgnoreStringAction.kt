/*
 * A string callback that discards its argument and does nothing.
 */
package accountdetails2

object IgnoreStringAction : (String) -> Unit {

    override fun invoke(string: String) {
        // No-op
    }
}
