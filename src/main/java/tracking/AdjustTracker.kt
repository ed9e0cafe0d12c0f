package tracking

/**
 * The Adjust app token from the resources. MainApplication sets it at start; empty means Adjust is
 * off, and callers skip tracking then.
 */
object AdjustTracker {
    @JvmStatic
    @Volatile
    var appToken: String = ""
}
