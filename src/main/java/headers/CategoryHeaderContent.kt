package headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import labels.ThemedLabel
import labels.invokeComposable

/**
 * The composable lambda drawn above a category list ([kind] 28): the name of the [category] the
 * list belongs to, as a bold centred title; nothing for the top level (no category).
 */
class CategoryHeaderContent(
    private val category: Category?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            28 -> invokeComposable(composer) {
                val name = category?.name
                if (!name.isNullOrEmpty()) {
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth(),
                        text = name,
                        theme = LabelTheme(null, LabelAlignment.Center, TextStyle("bold", 20, "#000000", false), Padding(16, 16, 8, 16)),
                    )
                }
            }
            else -> throw IllegalArgumentException("CategoryHeaderContent: no content $kind")
        }
    }
}
