package images

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import config.VennConfig

/** The style that the store's config gives product cards (its product grid cell screen). */
object StyleProvider {
    /** The product cards' style in [config], or null when the config sets none. */
    @JvmStatic
    fun stylesFrom(config: VennConfig): VennStyles? =
        VennStyles.getStyle(config.vennConfig(), ScreenConfigurations.ProductGridCell)
}
