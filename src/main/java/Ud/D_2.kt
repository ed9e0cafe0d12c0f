package Ud

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import config.VennConfig

/** The product grid cell's style, under the minified name that the screen code calls it by. */
object D_2 {
    /** The style [config] gives the product grid cells (null when not configured). */
    @JvmStatic
    fun a(config: VennConfig): VennStyles? = VennStyles.getStyle(config.appConfig(), ScreenConfigurations.ProductGridCell)
}
