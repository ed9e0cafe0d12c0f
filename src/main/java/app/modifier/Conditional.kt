package app.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * [ifTrue] when [condition] holds, else [ifFalse] (or nothing), each applied to a fresh modifier that
 * follows this one. Both may read composition locals.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifFalse: (@Composable Modifier.() -> Modifier)? = null,
    ifTrue: @Composable Modifier.() -> Modifier,
): Modifier = composed {
    if (condition) ifTrue() else ifFalse?.invoke(this) ?: this
}
