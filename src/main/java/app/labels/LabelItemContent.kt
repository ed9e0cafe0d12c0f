package app.labels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import components.ComponentsKt

/**
 * A lazy list item (called with the item scope, the composer and its flags) that shows one themed
 * label over the list's width; [caseIndex] says which: 4 the address list's title, 5 its subtitle,
 * both the text of the [LabelTheme] in [first], in its style.
 */
class LabelItemContent(
    private val first: Any?,
    private val caseIndex: Int,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            4, 5 -> {
                val theme = first as LabelTheme
                ComponentsKt.label(
                    Modifier.fillMaxWidth(), null, 0, 0, theme.text ?: "", theme, null, null, null, null, 0, null,
                    false, null, composer, 0, 0, 16078,
                )
            }
            else -> throw IllegalStateException("No label item for case $caseIndex")
        }
    }
}
