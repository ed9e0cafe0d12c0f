package styling

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import backgrounds.BackgroundModifiers

/** This modifier with the hex [color] filled in [shape] behind it; no colour, no background. */
fun Modifier.background(color: String?, shape: Shape): Modifier = BackgroundModifiers.background(this, color, shape)
