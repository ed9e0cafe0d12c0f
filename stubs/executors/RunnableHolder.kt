// Stand-in for an SDK's holder of one pending runnable, under the name the app uses (not served).
package executors

class RunnableHolder(@JvmField var pendingRunnable: Runnable? = null)
