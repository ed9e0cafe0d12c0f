// Stand-in for the MoEngage SDK's task handler, under the name the app uses; the SDK isn't served on
// Maven Central. Runs an instance's jobs one after another on its own background thread.
package sdk

import java.util.Collections
import java.util.concurrent.Executors
import tasks.Job

class TaskHandler {
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "MoEngage-tasks").apply { isDaemon = true }
    }
    private val pendingTags: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Queues [job]; false, and nothing queued, when it is synchronous and its tag is pending. */
    fun submit(job: Job): Boolean {
        if (job.isSynchronous && !pendingTags.add(job.tag)) return false
        executor.execute {
            try {
                job.runnable.run()
            } finally {
                if (job.isSynchronous) pendingTags.remove(job.tag)
            }
        }
        return true
    }

    fun execute(runnable: Runnable) = executor.execute(runnable)

    /** Runs [job] like [submit]: a synchronous job whose tag is pending is not queued again. */
    fun execute(job: Job): Boolean = submit(job)

    /** [execute] of a job under its minified name. */
    fun K(job: Job): Boolean = execute(job)
}
