package app.ui.modulesections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.callbacks.ModuleScreenLambda
import app.ui.modules.ModuleLayouts
import com.dorravex.model.config.ModuleConfig
import labels.invokeComposable

/** A section of a page's modules, in the post-compiler form that [ModuleScreenLambda] restarts. */
@Suppress("UNCHECKED_CAST")
object ModuleSectionLayouts {
    /**
     * The section [config]: [content] (its header), then each module the section holds ([data]'s
     * entry under the section's uuid) as [ModuleLayouts.ModuleLayout], with the same data and callbacks.
     */
    @JvmStatic
    fun ModuleSectionLayout(
        changed: Int,
        composer: Composer,
        config: ModuleConfig,
        data: Map<*, *>,
        onOpen: Function1<*, *>,
        onAddToBasket: Function1<*, *>,
        onWishlist: Function1<*, *>,
        onShown: Function1<*, *>,
        content: Function2<*, *, *>,
    ) {
        val c = composer.startRestartGroup(1613390260)
        invokeComposable(c) {
            Column(Modifier.fillMaxWidth()) {
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
                for (module in (data[config.uuid] as? List<*>).orEmpty().filterIsInstance<ModuleConfig>()) {
                    ModuleLayouts.ModuleLayout(0, currentComposer, module, data, onOpen, onAddToBasket, onWishlist, onShown, EmptyContent)
                }
            }
        }
        c.endRestartGroup()?.updateScope(ModuleScreenLambda(config, data, onOpen, onAddToBasket, onWishlist, content, onShown, changed, 1))
    }

    /** A section's modules draw no header of their own. */
    private val EmptyContent: (Composer, Int) -> Unit = { _, _ -> }
}
