package analytics

import engine.AnalyticsHandler

/**
 * A log line of the analytics handler's session update for a tracked event; [kind] picks the line
 * (6 to 12, as the event handler logs them), each naming the handler's session where it matters.
 */
class AnalyticsLogMessage(private val handler: AnalyticsHandler, private val kind: Int) : () -> String {
    override fun invoke(): String {
        val prefix = "Core_AnalyticsHandler onEventTracked() : "
        return when (kind) {
            6 -> prefix + "Not an interactive event, will not update last interaction time."
            7 -> prefix + "User attribute tracked, will not update last interaction time."
            8 -> prefix + "No session in progress and the last one timed out, will start a new session."
            9 -> prefix + "Session updates are skipped, will not update last interaction time."
            10 -> prefix + "No previous session, will start a new session."
            11 -> prefix + "Session ${handler.userSession?.sessionId} expired, will start a new session."
            else -> prefix
        }
    }
}
