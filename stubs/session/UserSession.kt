// Stand-in for the MoEngage SDK's user session (the SDK can't be had): the session's id, when it began,
// the traffic source it came from and the time of its last interaction.
package session

class UserSession(
    val sessionId: String,
    val startTime: String,
    val source: TrafficSource?,
    val lastInteractionTime: Long,
)
