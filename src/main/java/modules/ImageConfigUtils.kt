package modules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.ExpandingProductItem
import com.dorravex.model.vlayout.VExpandingProductList
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable

/** Product page modules, in the post-compiler form their restarts call. */
object ImageConfigUtils {
    /**
     * The expanding list of [items] ([ExpandingProductItem]s) under [list]'s title: a tap on an
     * item's title opens or closes its image and tells [onToggle] of the item.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ExpandingProductList(list: VExpandingProductList?, items: List<*>?, state: ProductState?, onToggle: Function1<*, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                ThemedLabel(text = list?.titleLabel?.text ?: state?.productName, theme = list?.titleLabel)
                for (item in items.orEmpty().filterIsInstance<ExpandingProductItem>()) {
                    var open by remember(item) { mutableStateOf(false) }
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        text = item.title?.text,
                        theme = item.title,
                        onClick = {
                            open = !open
                            (onToggle as ((Any?) -> Any?)?)?.invoke(item)
                        },
                    )
                    if (open) RemoteImage(modifier = Modifier.fillMaxWidth(), model = item.image?.url, imageTheme = item.image)
                }
            }
        }

    /** The product module [config] drawn for [state] by its kind ([ModuleViews.ModuleContent]); a pick goes to [onSelect]. */
    @JvmStatic
    fun ProductModule(config: ModuleConfig?, state: ProductState?, data: Map<*, *>?, onSelect: Function1<*, *>?, composer: Composer, changed: Int) {
        if (config != null && state != null && onSelect != null) ModuleViews.ModuleContent(config, state, onSelect as kotlin.jvm.functions.Function1<*, *>, composer, 0)
    }

    /** The product module [config] drawn for [state] ([ModuleViews.ModuleContent]), without module data. */
    @JvmStatic
    fun ProductModule(config: ModuleConfig, state: ProductState, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        ModuleViews.ModuleContent(config, state, onSelect as kotlin.jvm.functions.Function1<*, *>, composer, changed)
}
