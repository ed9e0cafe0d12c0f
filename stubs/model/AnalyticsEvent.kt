// Stand-in, under the name the app's event classes use, for the MoEngage SDK's tracked event (the
// SDK isn't served on Maven Central): its name, its data point (the event's attributes as JSON) and
// whether it counts as an interaction.
package model

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsEvent(val name: String, val dataPoint: String = "{}", val isInteractive: Boolean = true)
