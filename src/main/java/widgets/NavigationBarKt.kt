package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.navigation.ProductActionHandler
import app.ui.NavigationBackButton
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.ThemedLabel
import labels.invokeComposable
import styling.background

/**
 * A screen's navigation bar drawn from its [NavigationBarTheme], in the post-compiler call form the
 * screens use (slots are composable lambdas taking the bar's RowScope, the composer and the change
 * flags; bit i of the `$default` int leaves parameter i at its default).
 */
object NavigationBarKt {
    /**
     * The bar in [theme] (a hidden theme draws nothing): 56dp, the theme's background colour;
     * [leadingContent] when given, else the theme's leading options (a tap opens the option's link
     * through [buttonLinker]), else, when [onBackClick] is given, a back arrow that runs it; then
     * [titleContent] filling the middle; then [trailingContent] when given, else the theme's
     * trailing options. [backButtonTinted] tints that back arrow with the theme's back-button
     * colour (the default); unset, it is black.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun navigationBar(
        modifier: Modifier?,
        theme: NavigationBarTheme?,
        buttonLinker: ProductActionHandler,
        backButtonTinted: Boolean,
        onBackClick: Function0<*>?,
        leadingContent: Any?,
        trailingContent: Any?,
        titleContent: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        val barModifier = if (isDefault(0) || modifier == null) Modifier else modifier
        val tinted = isDefault(3) || backButtonTinted
        val onBack = if (isDefault(4)) null else onBackClick
        val leading = if (isDefault(5)) null else slot<Function3<RowScope, Composer, Int, Any?>?>(leadingContent)
        val trailing = if (isDefault(6)) null else slot<Function3<RowScope, Composer, Int, Any?>?>(trailingContent)
        val title = if (isDefault(7)) null else slot<Function3<RowScope, Composer, Int, Any?>?>(titleContent)
        invokeComposable(composer) {
            if (theme?.hidden != true) {
                Row(
                    modifier = barModifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(theme?.backgroundColor, RectangleShape),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val leadingOptions = theme?.options?.leading.orEmpty()
                    when {
                        leading != null -> leading.invoke(this, currentComposer, 0)
                        leadingOptions.isNotEmpty() -> leadingOptions.forEach { option -> OptionLabel(option, buttonLinker) }
                        onBack != null -> NavigationBackButton(if (tinted) theme?.let { BarOwner(it) } else null) { onBack.invoke() }
                    }
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        title?.invoke(this, currentComposer, 0)
                    }
                    if (trailing != null) {
                        trailing.invoke(this, currentComposer, 0)
                    } else {
                        theme?.options?.trailing.orEmpty().forEach { option -> OptionLabel(option, buttonLinker) }
                    }
                }
            }
        }
    }

    /**
     * [content] as a slot lambda, by a plain cast: a composable lambda is a function of several
     * arities at once, which Kotlin's checked cast to Function3 refuses (it reads the arity as 2).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(content: Any?): T = content as T

    /** The same bar under the name the shared screen content calls it by. */
    @JvmStatic
    fun topBar(
        modifier: Modifier?,
        theme: NavigationBarTheme?,
        buttonLinker: ProductActionHandler,
        backButtonTinted: Boolean,
        onBackClick: Function0<*>?,
        leadingContent: Any?,
        trailingContent: Any?,
        titleContent: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = navigationBar(
        modifier, theme, buttonLinker, backButtonTinted, onBackClick, leadingContent, trailingContent, titleContent,
        composer, changed, default,
    )

    /**
     * One of a bar's options on its own (its title; a tap opens its link through [buttonLinker]),
     * in [modifier], for a row that lays out the options itself. Parameter 3 is always left at its
     * default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun navigationBarItem(
        option: NavigationBarOptionsItem,
        modifier: Modifier?,
        buttonLinker: ProductActionHandler,
        unused: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = invokeComposable(composer) {
        Box(if (default and 2 != 0 || modifier == null) Modifier else modifier) { OptionLabel(option, buttonLinker) }
    }

    @androidx.compose.runtime.Composable
    private fun OptionLabel(option: NavigationBarOptionsItem, buttonLinker: ProductActionHandler) {
        Box {
            ThemedLabel(
                text = option.title?.text ?: "",
                theme = option.title,
                onClick = { buttonLinker.handleLink(option.link) },
            )
        }
    }

    /** The bar's theme as the back button reads it (the owner of a navigation bar). */
    private class BarOwner(override val navigationBar: NavigationBarTheme) : com.dorravex.model.theme.navbar.NavigationBarOwner
}
