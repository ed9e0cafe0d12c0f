// Adapter: Hilt's internal Preconditions under the minified class name that the app's Hilt fragments
// call: v is checkState(expression, message).
package M5

import dagger.hilt.internal.Preconditions

object m {
    /** Preconditions.checkState(expression, message) */
    @JvmStatic
    fun v(expression: Boolean, message: String) = Preconditions.checkState(expression, message)
}
