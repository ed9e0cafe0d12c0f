package toggle

import androidx.compose.runtime.MutableState

/** A switch's own state: [checked] is what it shows, flipped by a tap (b_2's role 10). */
class ToggleState(@JvmField val checked: MutableState<Boolean>)
