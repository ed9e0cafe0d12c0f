/*
 * Wraps one of two composable calls as a (Composer, Int) function. Type 0 draws a countdown from
 * the text, the remaining milliseconds and a VCountdown model. Any other type draws the store
 * password field with the same modifier, text and Long value. The model is untyped and cast in
 * each branch, so it must match the type chosen.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import colors.ColorUtils
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.vlayout.VCountdown
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ThemedContentLambda(
    private val modifier: Modifier,
    private val text: String,
    private val value: Long,
    private val model: Any,
    private val changed: Int,
    private val type: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        // Flags come from the captured changed value with its lowest bit set; the changedFlags
        // argument is not used.
        val flags = updateChangedFlags(changed or 1)
        when (type) {
            0 -> {
                CountdownContent(
                    modifier = modifier,
                    formatted = text,
                    remainingMillis = value,
                    theme = model as VCountdown,
                    composer = composer,
                    changed = flags
                )
            }

            else -> {
                ColorUtils.storePasswordField(
                    modifier,
                    text,
                    value,
                    model as StorePasswordTheme,
                    composer,
                    flags
                )
            }
        }
    }
}
