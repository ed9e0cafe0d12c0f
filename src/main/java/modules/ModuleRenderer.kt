package modules

import androidx.compose.runtime.Composer
import com.dorravex.model.config.ModuleConfig

/**
 * Draws one module of a configured page in post-compiler form: the module's place in the page
 * ([ModuleViews.ModuleContent]). The module kinds this app knows
 * ([com.dorravex.model.config.ModuleType], the variation selectors) are drawn by the product page
 * with the product they choose from; a page without a product has none of its own to draw in them.
 * The page's data, the formatting and preference services and the callbacks are what the module is
 * given to draw and act with.
 */
object ModuleRenderer {
    @JvmStatic
    fun render(
        config: ModuleConfig,
        pageIndex: Int,
        pageData: Any?,
        moduleData: Any?,
        extra: Any?,
        typefaces: Any?,
        events: Any?,
        media3Cache: Any?,
        localeSharedPreferences: Any?,
        localeProvider: Any?,
        currencyHandler: Any?,
        localFormat: Any?,
        customer: Any?,
        c0: Any?, c1: Any?, c2: Any?, c3: Any?, c4: Any?, c5: Any?, c6: Any?, c7: Any?, c8: Any?, c9: Any?,
        c10: Any?, c11: Any?, c12: Any?, c13: Any?, c14: Any?, c15: Any?, c16: Any?, c17: Any?, c18: Any?,
        c19: Any?, c20: Any?, c21: Any?, c22: Any?, c23: Any?, c24: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(1458962019)
        ModuleViews.ModuleContent(config, c, 0)
        c.endRestartGroup()?.updateScope { next, _ ->
            render(
                config, pageIndex, pageData, moduleData, extra, typefaces, events, media3Cache, localeSharedPreferences,
                localeProvider, currencyHandler, localFormat, customer, c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11,
                c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, next, changed or 1, changed1, changed2,
                changed3, default,
            )
        }
    }
}
