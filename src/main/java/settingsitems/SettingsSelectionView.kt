package settingsitems

import androidx.compose.foundation.layout.Column
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.settings.SettingsThemeItem
import labels.ThemedLabel
import labels.invokeComposable

/** A settings row that picks one of several values, in the post-compiler form that callbacks' ScreenRenderer 8 restarts. */
object SettingsSelectionView {
    /**
     * The [title] in the [item]'s label style and the [selected] value in its value style; a tap on
     * the value opens a menu of [options], and the one picked goes to [onSelect], then, when it
     * differs from [selected], to [onChange].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun selectionItem(
        modifier: Modifier?, item: SettingsThemeItem?, title: String?, options: ArrayList<*>?, selected: String?,
        onSelect: Function1<*, *>?, onChange: Function1<*, *>?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        var expanded by remember { mutableStateOf(false) }
        Column(modifier ?: Modifier) {
            ThemedLabel(text = title, theme = item?.label)
            ThemedLabel(text = selected, theme = item?.value, onClick = { expanded = true })
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                for (option in options.orEmpty()) {
                    val value = option.toString()
                    DropdownMenuItem(onClick = {
                        expanded = false
                        (onSelect as ((String) -> Unit)?)?.invoke(value)
                        if (value != selected) (onChange as ((String) -> Unit)?)?.invoke(value)
                    }) { Text(value) }
                }
            }
        }
    }
}
