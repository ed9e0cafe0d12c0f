/*
 * Provides one callback class for many Compose and Android listeners, each reading or writing a
 * shared MutableState. The kind value picks the branch, and each branch casts the argument to the
 * type its caller passes, so a mismatched kind throws ClassCastException. Most branches store the
 * argument or a value derived from it and return Unit. Kind 7 instead returns the result of the
 * function held in the state.
 */
package app.ui.compose4

import android.content.res.Configuration
import android.media.MediaPlayer
import android.webkit.WebView
import android.widget.VideoView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.toSize
import app.ui.choice.ValueChoice
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.ui.views.BasketToolbarButtonView

/**
 * Callbacks that read or write [state]; [kind] selects what is done with the argument.
 */
internal class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val view = p0 as BasketToolbarButtonView
            // Kind 0 is the AndroidView update callback: the state must hold a ViewState, and its
            // basket item count is pushed into the view.
            view.setBasketCount((state.value as ViewState).basketItemCount)
            Unit
        }
        1 -> {
            state.value = p0 as String
            Unit
        }
        2 -> {
            state.value = p0 as ProductState?
            Unit
        }
        3 -> {
            state.value = p0
            Unit
        }
        4 -> {
            // The integer pixel size becomes a float Size, so 300 by 200 stores Size(300f, 200f).
            state.value = (p0 as LayoutCoordinates).size.toSize()
            Unit
        }
        5 -> {
            state.value = (p0 as LayoutCoordinates).size.toSize()
            Unit
        }
        6 -> {
            state.value = p0 as String
            Unit
        }
        7 -> {
            // Here the state holds a Float-to-Float function; the argument is converted to Float
            // and the function's result is returned to the caller.
            @Suppress("UNCHECKED_CAST")
            (state.value as (Float) -> Float).invoke((p0 as Number).toFloat())
        }
        8 -> {
            state.value = (p0 as MediaPlayer).duration.toLong()
            Unit
        }
        9 -> {
            val videoView = p0 as VideoView
            val boolean1 = state.value as Boolean
            // The flag is treated as playing. When it is true the video pauses if it can, and when
            // it is false the video starts. A true flag with a video that cannot pause does
            // nothing.
            if (videoView.canPause() && boolean1) {
                videoView.pause()
            } else if (!boolean1) {
                videoView.start()
            }
            Unit
        }
        10 -> {
            state.value = (p0 as MediaPlayer).duration.toLong()
            Unit
        }
        11 -> {
            state.value = p0 as Boolean
            Unit
        }
        12 -> {
            state.value = p0 as Boolean
            Unit
        }
        13 -> {
            state.value = p0 as String
            Unit
        }
        14 -> {
            state.value = (p0 as WebView)
            Unit
        }
        15 -> {
            state.value = p0 as Boolean
            Unit
        }
        16 -> {
            state.value = p0 as Boolean
            Unit
        }
        17 -> {
            // Stores the layout's top-left corner as an offset in root coordinates.
            state.value = (p0 as LayoutCoordinates).localToRoot(Offset.Zero)
            Unit
        }
        18 -> {
            state.value = p0
            Unit
        }
        19 -> {
            state.value = p0
            Unit
        }
        20 -> {
            val choice = p0 as ValueChoice
            state.value = if (choice.useSecond) choice.second else choice.first
            Unit
        }
        21 -> {
            state?.value = p0 as List<*>?
            Unit
        }
        22 -> {
            @Suppress("UNCHECKED_CAST")
            (state.value as (Any?) -> Any?).invoke(p0)
            Unit
        }
        23 -> {
            // Copying the Configuration keeps the stored value from changing if the caller later
            // mutates the passed object.
            state.value = Configuration(p0 as Configuration)
            Unit
        }
        24 -> {
            val layout = p0 as TextLayoutResult
            if (layout.hasVisualOverflow) {
                // Shrink the label's font by one step when the text overflows
                var theme: LabelTheme? = null
                val textStyle = (state.value as LabelTheme?)?.textStyle
                if (textStyle != null) {
                    // With a font size of 12 the copy gets 11, and a missing size counts as 15,
                    // giving 14. Each overflowing callback shrinks the size by one more step.
                    val style = textStyle.copy(
                        fontSize = ((state.value as LabelTheme?)?.textStyle?.fontSize ?: 15) - 1,
                    )
                    theme = (state.value as LabelTheme?)?.copy(textStyle = style)
                }
                state.value = theme
            }
            Unit
        }
        25 -> {
            state.value = true to p0 as String
            Unit
        }
        26 -> {
            state.value = (p0 as LayoutCoordinates).size.toSize()
            Unit
        }
        27 -> {
            state.value = p0
            Unit
        }
        28 -> {
            val focusState = p0 as FocusState
            if (focusState.isFocused) {
                // Focus only ever sets the flag to true here; losing focus leaves it unchanged.
                state.value = true
            }
            Unit
        }
        else -> {
            val focusState = p0 as FocusState
            // Clears the field when it gains focus while holding exactly "DISCOUNT CODE"; any
            // other text is kept.
            if (focusState.isFocused && state.value as String? == "DISCOUNT CODE") {
                state.value = ""
            }
            Unit
        }
    }
}
