// Stand-in for a MoEngage core task (the SDK can't be had): its [tag] starts the log lines of its execute().
package execution

class LoggedTask(@JvmField val tag: String)
