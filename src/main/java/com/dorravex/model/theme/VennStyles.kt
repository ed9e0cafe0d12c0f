package com.dorravex.model.theme

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The named looks a screen can take; the config maps each configured screen to one of them.
 */
@Serializable
enum class VennStyles {
    @SerialName("Cardano")
    Cardano,
    @SerialName("Euler")
    Euler,
    @SerialName("Hypatia")
    Hypatia,
    @SerialName("Einstein")
    Einstein,
    @SerialName("Tao")
    Tao,
    @SerialName("Orix")
    Orix,
    @SerialName("Infusion")
    Infusion,
    @SerialName("Forma")
    Forma,
    @SerialName("NATIVE")
    NATIVE,
    @SerialName("BASKET")
    BASKET,
    @SerialName("BASKET_DETAILS")
    BASKET_DETAILS,
    @SerialName("BASKET_COVERED_SHOOTS")
    BASKET_COVERED_SHOOTS,

    // The screens read the style at position 18 by its ordinal (the account screen's linked layout,
    // the settings screen's markets content, the lock status screen), but no file names it or the
    // styles before it; these hold those places under this build's names.
    @SerialName("Style12")
    Style12,
    @SerialName("Style13")
    Style13,
    @SerialName("Style14")
    Style14,
    @SerialName("Style15")
    Style15,
    @SerialName("Style16")
    Style16,
    @SerialName("Style17")
    Style17,
    @SerialName("Style18")
    Style18;

    companion object {
        /**
         * The style the config gives [screen], or null when the screen is not configured ([logMissing]:
         * that is logged).
         */
        @JvmStatic
        fun getStyle(config: InfoConfig, screen: ScreenConfigurations, logMissing: Boolean = false): VennStyles? =
            config.screenConfigurations[screen].also {
                if (it == null && logMissing) timber.log.Timber.w("No style configured for $screen")
            }

        /** The theme of [screen]: the entry of [themes] for the style the config gives the screen. */
        @JvmStatic
        fun <T> getTheme(themes: Map<VennStyles, T>, config: InfoConfig, screen: ScreenConfigurations): StyledTheme<T> {
            val style = getStyle(config, screen)
            return StyledTheme(style, style?.let { themes[it] })
        }
    }
}
