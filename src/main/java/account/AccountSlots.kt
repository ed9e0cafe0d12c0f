package account

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The account screen's shared parts. */
object AccountSlots {
    private val scrolling: @Composable Modifier.() -> Modifier = { verticalScroll(rememberScrollState()) }

    /** The content column's modifier in every style but the edge-to-edge one: the column scrolls. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val contentModifier: Function3<Modifier, Composer, Int, Modifier> = scrolling as Function3<Modifier, Composer, Int, Modifier>
}
