/*
 * Wraps one of six composable calls as a (Composer, Int) function, so it can be passed where a
 * composable lambda is expected. A type code chosen at construction picks the target, and the
 * untyped callback is cast back to the function shape that target needs. The four-argument
 * constructor fixes type 3 with a Function0. The five-argument one takes the type from the caller
 * with a Function1, so that type must be 0, 1, 2, 4 or another value that falls into the else
 * branch.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import extensions.BorderExtensions
import modules.ModuleViews.ModuleContent
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ModuleConfigLambda private constructor(
    private val type: Int,
    private val config: ModuleConfig,
    private val state: ProductState,
    private val callback: Any,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        config: ModuleConfig,
        state: ProductState,
        callback: Function0<*>,
        changed: Int
    ) : this(3, config, state, callback, changed)

    constructor(
        config: ModuleConfig,
        state: ProductState,
        callback: Function1<*, *>,
        changed: Int,
        type: Int
    ) : this(type, config, state, callback, changed)

    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        // Flags come from the captured changed value with its lowest bit set, passed through
        // updateChangedFlags; the changedFlags argument given to invoke is not used.
        val flags = updateChangedFlags(changed or 1)
        when (type) {
            0 -> {
                ModuleContent(config, state, callback as Function1<*, *>, composer, flags)
            }

            1 -> {
                VariationDropdown(config, state, callback as Function1<*, *>, composer, flags)
            }

            2 -> {
                SettingsContent(config, state, callback as Function1<*, *>, composer, flags)
            }

            3 -> {
                componentAction(config, state, callback as Function0<*>, composer, flags)
            }

            4 -> {
                BorderExtensions.borderedContent(config, state, callback as Function1<*, *>, composer, flags)
            }

            else -> {
                // Every type outside 0 to 4, including negative ones, ends here and expects a
                // Function1 callback.
                SharedComposables.overlay(config, state, callback as Function1<*, *>, composer, flags)
            }
        }
    }
}
