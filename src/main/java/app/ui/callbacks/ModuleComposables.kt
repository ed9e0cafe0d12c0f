package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import labels.invokeComposable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/*
 * The product modules that [ModuleConfigLambda] restarts, in the post-compiler form. The selectors
 * hand the variation they pick to their callback.
 */

/** The variation first shown as chosen: the first in stock, else the first. */
private fun ProductState.firstChoice(): ProductVariationState? = variations.firstOrNull { it.isInStock } ?: variations.firstOrNull()

/**
 * The dropdown variation selector (`VDropdownVariationSelector`): the chosen variation's name; a tap
 * opens the list of variations, and choosing one in stock hands it to [onSelect].
 */
@Suppress("UNCHECKED_CAST")
fun VariationDropdown(config: ModuleConfig, state: ProductState, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1349021855)
    invokeComposable(c) {
        var expanded by remember { mutableStateOf(false) }
        var chosen by remember(state.id) { mutableStateOf(state.firstChoice()) }
        Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(chosen?.name.orEmpty(), Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 8.dp))
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                for (variation in state.variations) {
                    DropdownMenuItem(enabled = variation.isInStock, onClick = {
                        expanded = false
                        chosen = variation
                        (onSelect as (Any?) -> Any?)(variation)
                    }) { Text(variation.name) }
                }
            }
        }
    }
    c.endRestartGroup()?.updateScope(ModuleConfigLambda(config, state, onSelect, changed, 1) as (Composer, Int) -> Unit)
}

/**
 * [VariationDropdown] as the product tray calls it (`ComposeLambdaGroup.DropdownVariationSelector`):
 * nothing before the product [state] has loaded.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ComposeLambdaGroup.Companion.DropdownVariationSelector(config: ModuleConfig, state: ProductState?, onSelect: (ProductVariationState) -> Unit) {
    if (state != null) VariationDropdown(config, state, onSelect as Function1<*, *>, currentComposer, 0)
}

/**
 * The options selector (`VOptionsSelector`): each option's name and its values, the chosen ones in
 * bold; choosing a value hands [onSelect] the variation that has all the chosen values (nothing
 * when no variation has that combination).
 */
@Suppress("UNCHECKED_CAST")
fun SettingsContent(config: ModuleConfig, state: ProductState, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1731582313)
    invokeComposable(c) {
        var chosen by remember(state.id) { mutableStateOf(state.firstChoice()?.options.orEmpty().associate { it.name to it.value }) }
        Column(Modifier.padding(horizontal = 16.dp)) {
            for (option in state.options.orEmpty()) {
                Text(option.name, Modifier.padding(vertical = 8.dp))
                Row {
                    for (value in option.values) {
                        Text(
                            value,
                            Modifier.padding(end = 12.dp).clickable {
                                chosen = chosen + (option.name to value)
                                state.variations.firstOrNull { variation ->
                                    chosen.all { (name, v) -> variation.options.any { it.name == name && it.value == v } }
                                }?.let { (onSelect as (Any?) -> Any?)(it) }
                            },
                            fontWeight = if (chosen[option.name] == value) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }
    c.endRestartGroup()?.updateScope(ModuleConfigLambda(config, state, onSelect, changed, 2) as (Composer, Int) -> Unit)
}

/**
 * A selector module's action for a product with nothing in stock: the restock request button,
 * which runs [onClick]. A product in stock shows nothing here.
 */
fun componentAction(config: ModuleConfig, state: ProductState, onClick: Function0<*>, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-448150290)
    invokeComposable(c) {
        if (state.isOutOfStock) {
            Button(onClick = { onClick.invoke() }, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.pdp_notify_me))
            }
        }
    }
    c.endRestartGroup()?.updateScope(ModuleConfigLambda(config, state, onClick, changed) as (Composer, Int) -> Unit)
}

object SharedComposables {
    /**
     * The product's image overlay tags over a module, in a row at its top; a tap on one hands the
     * product to [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun overlay(config: ModuleConfig, state: ProductState, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(903557512)
        invokeComposable(c) {
            Row(Modifier.padding(8.dp)) {
                for (tag in state.imageOverlayTags) {
                    Text(tag.label, Modifier.padding(end = 8.dp).clickable { (onClick as (Any?) -> Any?)(state) })
                }
            }
        }
        c.endRestartGroup()?.updateScope(ModuleConfigLambda(config, state, onClick, changed, 5) as (Composer, Int) -> Unit)
    }
}
