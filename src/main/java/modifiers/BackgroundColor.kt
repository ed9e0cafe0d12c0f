package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import backgrounds.BackgroundModifiers
import com.dorravex.model.shared.ColorConfig

/** This modifier with the config [color] filled in [shape] behind it; no colour, no background. */
fun Modifier.backgroundColor(color: ColorConfig?, shape: Shape): Modifier =
    BackgroundModifiers.background(this, color?.color, shape)
