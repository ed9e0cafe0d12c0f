package content

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig

/** The store's config as a screen draws with it: its [theme] and its settings ([info]). */
data class UiConfig(val theme: ThemeConfig, val info: InfoConfig)
