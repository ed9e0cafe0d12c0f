// Adapter: Sentry's argument checks (io.sentry.util.Objects) under the short name the code uses.
package checks

import io.sentry.util.Objects

object RxUtils {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = Objects.requireNonNull(value, message)
}
