package controlstate

/** An on/off control: its [label], whether it is [checked], and what a change runs ([onCheckedChange]). */
data class ControlState(
    val label: String,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
)
