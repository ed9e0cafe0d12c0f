package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.border.applyBorder
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.ui.compose2.DispatchLambda
import backgrounds.BackgroundModifiers
import com.dorravex.model.config.AttributesConfigTheme
import components.SearchIconComposable
import androidx.compose.ui.graphics.RectangleShape
import labels.Labels
import labels.ThemedLabel
import labels.invokeComposable

/** The customer attributes' selector, in the post-compiler form its restart calls. */
object CommonUtils {
    /**
     * The attributes selector in [theme]: the selector's title and its icon on the theme's background,
     * padding and shadow; a tap runs [onClick].
     */
    @JvmStatic
    fun AttributesSelector(theme: AttributesConfigTheme, onClick: DispatchLambda, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val selector = theme.selector
            Row(
                Labels.padding(
                    BackgroundModifiers.background(
                        Modifier.fillMaxWidth().shadow((selector?.shadow ?: 0f).dp).clickable { onClick.invoke() },
                        theme.backgroundColor ?: "#FFFFFF",
                        RectangleShape,
                    ),
                    theme.padding,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ThemedLabel(Modifier.weight(1f), text = selector?.title?.text, theme = selector?.title)
                SearchIconComposable(url = selector?.icon, modifier = Modifier.size(24.dp))
            }
        }


    /** [content] under [title] in a box with [border] and [padding] inside it. */
    @JvmStatic
    fun BorderedBox(title: String?, border: BorderStyle?, padding: Padding?, content: ComposableLambda?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Labels.padding(Modifier.fillMaxWidth().applyBorder(border), padding)) {
                if (title != null) ThemedLabel(text = title, theme = null)
                content?.invoke(currentComposer, 0)
            }
        }

    /** Deletes [file] and, for a folder, all it holds (Sentry's FileUtils.deleteRecursively). */
    fun deleteFile(file: java.io.File?): Boolean = io.sentry.util.FileUtils.deleteRecursively(file)
}
