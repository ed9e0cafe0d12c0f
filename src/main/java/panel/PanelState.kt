package panel

/** A panel's [title] and [message]. */
data class PanelState(val title: String?, val message: String?)
