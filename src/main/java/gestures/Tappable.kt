package gestures

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** This modifier answering a tap with [onTap]. */
fun Modifier.tappable(onTap: () -> Unit): Modifier = clickable(onClick = onTap)
