package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.text.TextContent
import labels.ThemedLabel
import labels.invokeComposable

/** Text views, in the post-compiler form their restarts call. */
object TextViews {
    /** The [content]'s text in its style, then each of [lines] below it in the same style. */
    @JvmStatic
    fun TextContentView(content: TextContent, lines: List<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                ThemedLabel(text = content.text, theme = content.theme)
                for (line in lines) ThemedLabel(text = line?.toString(), theme = content.theme)
            }
        }
}
