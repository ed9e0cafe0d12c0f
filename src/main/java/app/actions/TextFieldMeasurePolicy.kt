package app.actions

import androidx.compose.foundation.layout.PaddingValues

/**
 * The settings a text field's layout is measured and placed with: a single line centres its parts
 * vertically, [animationProgress] moves the label from its resting place (0) to its focused place
 * (1), and [paddingValues] pad the text when it spans several lines.
 */
class TextFieldMeasurePolicy(
    val singleLine: Boolean,
    val animationProgress: Float,
    val paddingValues: PaddingValues,
)

/** The top padding's dp number. */
fun PaddingValues.topPadding(): Float = calculateTopPadding().value
