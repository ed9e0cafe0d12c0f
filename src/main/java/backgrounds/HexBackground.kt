package backgrounds

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** This modifier with the hex [color] filled in [shape] behind it; no colour, no background. */
fun Modifier.hexBackground(color: String?, shape: Shape): Modifier = BackgroundModifiers.background(this, color, shape)
