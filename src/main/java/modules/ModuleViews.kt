package modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ModuleConfigComposable
import app.ui.callbacks.ModuleConfigLambda
import app.ui.callbacks.SettingsContent
import app.ui.callbacks.VariationDropdown
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductState
import extensions.BorderExtensions
import com.dorravex.model.config.ModuleConfig
import app.ui.callbacks.ComposableContentLambda
import com.dorravex.model.vlayout.VDeliveryDateInfo
import labels.ThemedLabel
import labels.invokeComposable
import kotlin.jvm.functions.Function1

/**
 * A page module's own place, in the post-compiler form; [ModuleConfigComposable] restarts them.
 */
object ModuleViews {
    /** The module's place in its page, at its configured height (none: as high as its content). */
    @JvmStatic
    fun ModuleContent(config: ModuleConfig, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1570254310)
        val height = config.height
        invokeComposable(c) {
            Box(if (height != null) Modifier.fillMaxWidth().height(height.dp) else Modifier.fillMaxWidth())
        }
        c.endRestartGroup()?.updateScope(ModuleConfigComposable(config, changed, 0))
    }

    /**
     * A module of a kind this app does not know (no module type): it keeps the page's width and
     * takes no height, whatever height it is configured with.
     */
    @JvmStatic
    fun ModuleFallback(config: ModuleConfig, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1880321842)
        invokeComposable(c) {
            Box(Modifier.fillMaxWidth().height(0.dp))
        }
        c.endRestartGroup()?.updateScope(ModuleConfigComposable(config, changed, 1))
    }

    /**
     * A product page module drawn for [state] by its kind: the single variation selector as framed
     * variations, the options selector, the dropdown selector ([onSelect] takes the variation they
     * pick); any other kind (the reviews, which the page draws) as [ModuleFallback].
     */
    @JvmStatic
    fun ModuleContent(config: ModuleConfig, state: ProductState, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1570254311)
        when (config.moduleType) {
            ModuleType.VSingleVariationSelector -> BorderExtensions.borderedContent(config, state, onSelect, c, 0)
            ModuleType.VOptionsSelector -> SettingsContent(config, state, onSelect, c, 0)
            ModuleType.VDropdownVariationSelector -> VariationDropdown(config, state, onSelect, c, 0)
            ModuleType.VReviewCards, null -> ModuleFallback(config, c, 0)
        }
        c.endRestartGroup()?.updateScope(ModuleConfigLambda(config, state, onSelect, changed, 0) as (Composer, Int) -> Unit)
    }

    /** The delivery-date module: its text (the estimated delivery date) in its label's style. */
    @JvmStatic
    fun DeliveryDateInfoContent(info: VDeliveryDateInfo, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1570254311)
        invokeComposable(c) { ThemedLabel(text = info.text, theme = info.label) }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(info, changed, 0))
    }
}
