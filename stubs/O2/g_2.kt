// Stand-in for the Shopify Buy SDK's RetryHandler (com.shopify.buy3; the SDK is not on Maven Central)
// under its minified name: how often a failed Storefront call is tried again, and how long apart.
package O2

/**
 * Retries a failed call up to [maxCount] times, [delayMs] apart; [retried] counts the retries made
 * so far.
 */
class g_2(private var retried: Int, private val delayMs: Long, private val maxCount: Int) {
    /** True (after the delay) when the call that failed should be made again; counts that retry. */
    fun retry(): Boolean {
        if (retried >= maxCount) return false
        retried++
        if (delayMs > 0) Thread.sleep(delayMs)
        return true
    }
}
