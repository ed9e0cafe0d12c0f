// Stand-in for the MoEngage SDK's traffic source of a session (the SDK can't be had): the UTM values
// of the link or referrer that opened the app, and any extra parameters.
package session

class TrafficSource(
    val source: String?,
    val medium: String?,
    val campaignName: String?,
    val campaignId: String?,
    val content: String?,
    val term: String?,
    val extras: Map<String, String>,
)
