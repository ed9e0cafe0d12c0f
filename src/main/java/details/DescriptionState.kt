package details

/** A description that a screen shows under its heading: its [text]. */
data class DescriptionState(val text: String)
