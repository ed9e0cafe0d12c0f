package tasks

/** A task handed to a scheduler, run by [execute] when its time comes. */
class ScheduledTask(private val action: Runnable) {
    companion object {
        @JvmStatic
        fun execute(task: ScheduledTask) = task.action.run()
    }
}
