// Stand-in for the MoEngage SDK's background job, under the name the app uses; the SDK isn't served
// on Maven Central. A tagged runnable; a synchronous job is not queued again while one with its tag
// is still pending.
package tasks

class Job(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
