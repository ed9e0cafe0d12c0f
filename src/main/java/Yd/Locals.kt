package Yd

import androidx.compose.runtime.ProvidableCompositionLocal
import com.dorravex.model.config.ThemeConfig
import config.VennConfig
import locals.LocalResourceProvider
import locals.LocalThemeConfig
import locals.LocalVennConfig

/** The theme config local ([LocalThemeConfig]) under the minified name that screen code reads it by. */
object f_2 {
    @JvmField val a: ProvidableCompositionLocal<ThemeConfig> = LocalThemeConfig
}

/** The config local ([LocalVennConfig]) under the minified name that screen code reads it by. */
object g_2 {
    @JvmField val a: ProvidableCompositionLocal<VennConfig> = LocalVennConfig
}

/** The resource provider local ([LocalResourceProvider]) under the minified name that screen code reads it by. */
object d_2 {
    @JvmField val a: ProvidableCompositionLocal<Any?> = LocalResourceProvider
}
