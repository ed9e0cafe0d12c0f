// Stand-in, under its minified name, for the Facebook SDK's settings (the SDK isn't served): b() the app id
// (empty: the SDK key stays empty) and c() the SDK's executor.
package L5

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object v_2 {
    @Volatile
    @JvmField
    var applicationId: String = ""

    private val executor: Executor = Executors.newCachedThreadPool { Thread(it, "facebook-sdk").apply { isDaemon = true } }

    @JvmStatic
    fun b(): String = applicationId

    @JvmStatic
    fun c(): Executor = executor
}
