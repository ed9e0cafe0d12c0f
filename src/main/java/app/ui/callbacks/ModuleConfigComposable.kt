/*
 * Composes a module from its ModuleConfig, drawing ModuleContent when update is 0 and
 * ModuleFallback for any other value, with the lowest bit of composer set before it passes through
 * updateChangedFlags.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer

import com.dorravex.model.config.ModuleConfig
import kotlin.jvm.internal.Lambda
import modules.ModuleViews
import runtime.RecomposeFlags

/**
 * Composable content for a module; [update] selects which module view is shown.
 */
class ModuleConfigComposable(
    val dispatcher: ModuleConfig,
    val composer: Int,
    val update: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(currentComposer: Composer, changedFlags: Int) {
        // Only 0 selects the normal content; 1, -1 or any other value falls through to the
        // fallback view.
        when (update) {
            0 -> {
                ModuleViews.ModuleContent(
                    dispatcher,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            else -> {
                ModuleViews.ModuleFallback(
                    dispatcher,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }
        }
    }
}
