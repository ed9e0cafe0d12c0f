package navbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.navigation.ProductActionHandler
import app.ui.NavigationBar
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.invokeComposable

/**
 * The screens' navigation bar ([NavigationBar]) in the post-compiler form the screens call it in: a
 * null [theme] draws the default bar, the slots are composable lambdas of the composer and its flags
 * (null: the theme's own options), and back goes through the activity's back dispatcher.
 */
object NavigationBars {
    /** The bar with [leading], [trailing] and [title] slots; the first argument (a modifier) is not used. */
    @JvmStatic
    fun bar(
        modifier: Any?,
        theme: NavigationBarTheme?,
        clickHandler: ProductActionHandler,
        leading: Any?,
        trailing: Any?,
        title: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(-1467010011)
        invokeComposable(c) { Bar(theme, clickHandler, leading, trailing, title) }
        c.endRestartGroup()?.updateScope { next, _ ->
            bar(modifier, theme, clickHandler, leading, trailing, title, next, changed or 1, default)
        }
    }

    /** [bar] for screens that also say whether the bar floats over the content ([overlay]: drawn the same). */
    @JvmStatic
    fun barWithTitle(
        modifier: Any?,
        theme: NavigationBarTheme?,
        clickHandler: ProductActionHandler,
        overlay: Boolean,
        leading: Any?,
        trailing: Any?,
        title: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = bar(modifier, theme, clickHandler, leading, trailing, title, composer, changed, default)

    /** [barWithTitle] with a [navigationIcon] that takes the leading slot when there is one. */
    @JvmStatic
    fun barWithActions(
        modifier: Any?,
        theme: NavigationBarTheme?,
        clickHandler: ProductActionHandler,
        overlay: Boolean,
        leading: Any?,
        navigationIcon: Any?,
        actions: Any?,
        title: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = bar(modifier, theme, clickHandler, navigationIcon ?: leading, actions, title, composer, changed, default)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Bar(theme: NavigationBarTheme?, clickHandler: ProductActionHandler, leading: Any?, trailing: Any?, title: Any?) {
        val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        NavigationBar(
            theme = theme ?: NavigationBarTheme(),
            clickHandler = clickHandler,
            onBackClick = { back?.onBackPressed() },
            leadingContent = (leading as Function2<Composer, Int, Any?>?)?.let { slot -> { slot.invoke(currentComposer, 0) } },
            trailingContent = (trailing as Function2<Composer, Int, Any?>?)?.let { slot -> { slot.invoke(currentComposer, 0) } },
            titleContent = { (title as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0) },
        )
    }
}
