// Stand-in for the Ometria SDK's repository, under the name the app uses; the SDK isn't served on
// Maven Central. It joins the remote source, the local cache and the executor, and keeps the events
// recorded since start (nothing is flushed to a server).
package runtime

import java.util.concurrent.Executor

class Repository(val remoteSource: Any, val cache: Any, val executor: Executor) {
    /** The events recorded, oldest first, each as its type and its values. */
    val events: MutableList<Pair<String, Map<String, Any?>>> =
        java.util.Collections.synchronizedList(mutableListOf())

    fun saveEvent(type: String, values: Map<String, Any?>) {
        executor.execute { events.add(type to values) }
    }
}
