/*
 * Chooses one of three module layouts by kind and calls it with the captured config, map, four
 * one-argument blocks and a two-argument content function, passing the adjusted flags and composer
 * first. Construction only stores values; the layout is called each time invoke runs.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.modules.ModuleLayouts
import app.ui.modulesections.ModuleSectionLayouts
import app.ui.wishlist.WishlistLayouts
import com.dorravex.model.config.ModuleConfig

class ModuleScreenLambda(
    private val config: ModuleConfig,
    private val map: Map<*, *>,
    private val block1: Function1<*, *>,
    private val block2: Function1<*, *>,
    private val block3: Function1<*, *>,
    private val content: Function2<*, *, *>,
    private val block4: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes block4 before content, matching the callee's argument order, and maps them back to the
     * primary constructor's order. Kind is fixed to 2, which reaches WishlistModuleLayout.
     */
    constructor(
        config: ModuleConfig,
        map: Map<*, *>,
        block1: Function1<*, *>,
        block2: Function1<*, *>,
        block3: Function1<*, *>,
        block4: Function1<*, *>,
        content: Function2<*, *, *>,
        changed: Int,
    ) : this(config, map, block1, block2, block3, content, block4, changed, 2)

    override fun invoke(composer: Composer, flags: Int) {
        val c = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ModuleLayouts.ModuleLayout(c, composer, config, map, block1, block2, block3, block4, content)
            1 -> ModuleSectionLayouts.ModuleSectionLayout(c, composer, config, map, block1, block2, block3, block4, content)
            else -> WishlistLayouts.WishlistModuleLayout(c, composer, config, map, block1, block2, block3, block4, content)
        }
    }
}
