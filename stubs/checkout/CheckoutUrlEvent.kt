// Stand-in for one of the analytics SDK's features (the SDK isn't served on Maven Central): its
// feature check turns it on and off; enabled holds whether it is on.
package checkout

import java.util.concurrent.atomic.AtomicBoolean

object CheckoutUrlEvent {
    @JvmField
    val enabled = AtomicBoolean(false)
}
