package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.ThemeConfig
import config.VennConfig

/** The config local ([LocalVennConfig]) under the name that the screen switch reads it by. */
object VennConfigLocal {
    val local: ProvidableCompositionLocal<VennConfig> get() = LocalVennConfig
}

/** The theme config local ([LocalThemeConfig]) under the name that the screen switch reads it by. */
object ThemeConfigLocal {
    val local: ProvidableCompositionLocal<ThemeConfig> get() = LocalThemeConfig
}
