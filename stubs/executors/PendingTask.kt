// Stand-in for an SDK's queued task, under the name the app uses (not served): execute(task) runs it once.
package executors

class PendingTask(@JvmField val runnable: Runnable) {
    companion object {
        @JvmStatic
        fun execute(task: PendingTask) = task.runnable.run()
    }
}
