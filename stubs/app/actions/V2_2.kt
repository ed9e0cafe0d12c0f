// Adapter: androidx.compose.material.TextFieldDefaults under its minified name, in the post-compiler
// call form the screens use: a is the object, e its TextFieldDecorationBox and h its
// textFieldColors (the colours the code sets; the rest stay Material's). Slots are composable
// lambdas of the composer; bit i of the `$default` int leaves parameter i at its default.
@file:OptIn(ExperimentalMaterialApi::class)

package app.actions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import labels.invokeComposable

object V2_2 {
    @JvmField
    val a: V2_2 = this

    /**
     * TextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
     * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, shape, colors,
     * contentPadding)
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        value: String,
        innerTextField: Function2<Composer, Int, Unit>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        isError: Boolean,
        label: Any?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        shape: Shape?,
        colors: TextFieldColors,
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // A mask bit counts only for the label, placeholder and icon slots (bits 7 to 10) and the
        // shape (bit 11). Every other argument, including colors and contentPadding, is passed on
        // as given, even when its bit is set.
        fun isDefault(index: Int) = default and (1 shl index) != 0
        // A slot with its bit set or a null value becomes a missing slot, not an empty one.
        fun slot(index: Int, content: Any?): (@Composable () -> Unit)? =
            if (isDefault(index) || content == null) null
            else ({ (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) })
        invokeComposable(composer) {
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = { innerTextField.invoke(currentComposer, 0) },
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = slot(7, label),
                placeholder = slot(8, placeholder),
                leadingIcon = slot(9, leadingIcon),
                trailingIcon = slot(10, trailingIcon),
                shape = if (isDefault(11) || shape == null) TextFieldDefaults.TextFieldShape else shape,
                colors = colors,
                contentPadding = contentPadding,
            )
        }
    }

    /**
     * textFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor,
     * unfocusedIndicatorColor, focusedIndicatorColor, errorIndicatorColor)
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun h(
        textColor: Color,
        disabledTextColor: Color,
        backgroundColor: Color,
        cursorColor: Color,
        unfocusedIndicatorColor: Color,
        focusedIndicatorColor: Color,
        errorIndicatorColor: Color,
        composer: Composer,
        changed: Int,
    ): TextFieldColors {
        var colors: TextFieldColors? = null
        invokeComposable(composer) {
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                disabledTextColor = disabledTextColor,
                backgroundColor = backgroundColor,
                cursorColor = cursorColor,
                focusedIndicatorColor = focusedIndicatorColor,
                unfocusedIndicatorColor = unfocusedIndicatorColor,
                errorIndicatorColor = errorIndicatorColor,
            )
        }
        // This throws if invokeComposable has not run its block by the time it returns.
        return colors!!
    }
}
