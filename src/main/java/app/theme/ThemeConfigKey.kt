package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import locals.LocalInfoConfig
import locals.LocalThemeConfig

/** The theme config local ([LocalThemeConfig]) under the names that screen code reads it by. */
object ThemeConfigKey {
    val local: ProvidableCompositionLocal<ThemeConfig> get() = LocalThemeConfig
    val localThemeConfig: ProvidableCompositionLocal<ThemeConfig> get() = LocalThemeConfig

    /** The theme config of the nearest [theme.VennTheme]. */
    val current: ThemeConfig
        @Composable @ReadOnlyComposable get() = LocalThemeConfig.current
}

/** The info config local ([LocalInfoConfig]) under the names that screen code reads it by. */
object InfoConfigKey {
    val local: ProvidableCompositionLocal<InfoConfig> get() = LocalInfoConfig

    /** The info config of the nearest [theme.VennTheme]. */
    val current: InfoConfig
        @Composable @ReadOnlyComposable get() = LocalInfoConfig.current
}
