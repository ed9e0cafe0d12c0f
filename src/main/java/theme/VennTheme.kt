package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import colors.ColorUtils
import config.VennConfig
import labels.invokeComposable
import locals.LocalInfoConfig
import locals.LocalResourceProvider
import locals.LocalThemeConfig
import locals.LocalVennConfig

/**
 * The app's Compose theme: provides the config locals and a Material theme coloured from the
 * remote config to the screen content. Called in post-compiler form by the screens' fragments.
 */
object VennTheme {

    /**
     * Provides [config] ([LocalVennConfig], [LocalThemeConfig], [LocalInfoConfig]) and
     * [resourceProvider] ([LocalResourceProvider]) around [content]. [darkTheme] picks Material's
     * dark palette. Default bits: 2 for resourceProvider, 4 for darkTheme.
     */
    fun wrap(
        config: VennConfig,
        resourceProvider: Any?,
        darkTheme: Boolean,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(-1153477602)
        val provider = if (default and 2 != 0) null else resourceProvider
        val dark = if (default and 4 != 0) false else darkTheme
        val themeConfig = config.theme
        val accent = Color(ColorUtils.parseColor(-16777216, themeConfig.selectedIconColor.color))
        val loading = Color(ColorUtils.parseColor(-16777216, themeConfig.loadingIndicatorColor.color))
        val background = Color(ColorUtils.parseColor(-1, themeConfig.formBackgroundColor.color))
        val colors = if (dark) {
            darkColors(primary = accent, secondary = loading)
        } else {
            lightColors(primary = accent, secondary = loading, background = background, surface = background)
        }
        invokeComposable(c) {
            CompositionLocalProvider(
                LocalVennConfig provides config,
                LocalThemeConfig provides themeConfig,
                LocalInfoConfig provides config.infoConfig,
                LocalResourceProvider provides provider,
            ) {
                MaterialTheme(colors = colors) {
                    content.invoke(currentComposer, 0)
                }
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            wrap(config, resourceProvider, darkTheme, content, next, changed or 1, default)
        }
    }

    /** [wrap] under the name the product page calls it by, with its content as a composable lambda. */
    fun provide(
        config: VennConfig,
        resourceProvider: Any?,
        darkTheme: Boolean,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = wrap(config, resourceProvider, darkTheme, { c: Composer, flags: Int -> content.invoke(c, flags); Unit }, composer, changed, default)

    /** [wrap] with its content as a composable lambda (ComposableLambdas.create), for a screen's config once set. */
    fun wrap(
        config: VennConfig?,
        resourceProvider: Any?,
        darkTheme: Boolean,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = provide(config!!, resourceProvider, darkTheme, content, composer, changed, default)
}
