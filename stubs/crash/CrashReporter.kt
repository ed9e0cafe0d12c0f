// Stand-in for the analytics SDK's crash shield (the SDK isn't served on Maven Central): a class
// whose code threw once is marked crashing, and its guarded code is skipped from then on.
package crash

import java.util.Collections

object CrashReporter {
    private val crashing: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isCrashing(owner: Class<*>): Boolean = owner in crashing

    @JvmStatic
    fun handle(owner: Class<*>, throwable: Throwable) {
        crashing.add(owner)
    }

    /** handle(owner, throwable), under the name the chat SDK's callbacks call. */
    @JvmStatic
    fun handleThrowable(owner: Class<*>, throwable: Throwable) = handle(owner, throwable)

    /** isCrashing(owner) and handle(owner, throwable), under the names the app event logging calls. */
    @JvmStatic
    fun isDisabled(owner: Class<*>): Boolean = isCrashing(owner)

    @JvmStatic
    fun report(owner: Class<*>, throwable: Throwable) = handle(owner, throwable)
}
