package locals

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import com.dorravex.android.startup.MainActivity
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import config.VennConfig
import app.shared.AppIcons

/**
 * The app config that [theme.VennTheme] provides to the screens below it. Screens read the theme
 * and info parts through [LocalThemeConfig] and [LocalInfoConfig]. A screen with no VennTheme
 * above it (the lock screen) gets the config of the activity that shows it, through its Router.
 */
val LocalVennConfig: ProvidableCompositionLocal<VennConfig> =
    compositionLocalWithComputedDefaultOf { activityConfig(LocalContext.currentValue) }

/** The remote config's theme, [VennConfig.theme] of the config that [theme.VennTheme] provides. */
val LocalThemeConfig: ProvidableCompositionLocal<ThemeConfig> =
    compositionLocalWithComputedDefaultOf { LocalVennConfig.currentValue.theme }

/** The remote config itself, [VennConfig.infoConfig] of the config that [theme.VennTheme] provides. */
val LocalInfoConfig: ProvidableCompositionLocal<InfoConfig> =
    compositionLocalWithComputedDefaultOf { LocalVennConfig.currentValue.infoConfig }

/** The config of the MainActivity that [context] belongs to. */
private fun activityConfig(context: Context): VennConfig {
    var current: Context? = context
    while (current is ContextWrapper && current !is MainActivity) current = current.baseContext
    return (current as? MainActivity)?.router?.configSource
        ?: error("LocalVennConfig: no VennTheme above this composable")
}

/** The app's built-in icons: [AppIcons]. */
val LocalAppIcons: ProvidableCompositionLocal<AppIcons> = staticCompositionLocalOf { AppIcons }

/** The screen's resource provider (strings and images of the screen), or null when it has none. */
val LocalResourceProvider: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

/**
 * The config local under the names that the post-compiler screen code reads it by
 * (`composer.consume(ConfigLocals.vennConfig) as VennConfig`).
 */
object ConfigLocals {
    val vennConfig: ProvidableCompositionLocal<VennConfig> get() = LocalVennConfig
    val localConfigProvider: ProvidableCompositionLocal<VennConfig> get() = LocalVennConfig
    val configSource: ProvidableCompositionLocal<VennConfig> get() = LocalVennConfig
    val LocalConfig: ProvidableCompositionLocal<VennConfig> get() = LocalVennConfig
    val local: ProvidableCompositionLocal<VennConfig> get() = LocalVennConfig
    val appConfig: ProvidableCompositionLocal<VennConfig> get() = LocalVennConfig
}

/** The theme config local ([LocalThemeConfig]) under the names that screen code reads it by. */
object ThemeLocals {
    @get:JvmName("getLocalThemeConfigLocal")
    val LocalThemeConfig: ProvidableCompositionLocal<ThemeConfig> get() = locals.LocalThemeConfig
    val localThemeConfig: ProvidableCompositionLocal<ThemeConfig> get() = locals.LocalThemeConfig
    val themeConfig: ProvidableCompositionLocal<ThemeConfig> get() = locals.LocalThemeConfig
}

/** The resource provider local ([LocalResourceProvider]) under the name that screen code reads it by. */
object ResourceLocals {
    val localResourceProvider: ProvidableCompositionLocal<Any?> get() = LocalResourceProvider
}
