package app.border

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle

/**
 * The border functions of BorderModifiers.kt for callers that name them through an object:
 * both draw [style] on [modifier] as [applyBorder] does (nothing for a null or empty style).
 */
object BorderModifiers {
    fun border(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorder(style)

    fun applyBorder(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorder(style)
}
