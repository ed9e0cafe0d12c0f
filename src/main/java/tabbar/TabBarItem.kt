package tabbar

import android.graphics.drawable.Drawable
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.config.TabBarTitleConditional

/**
 * One tab as the bottom navigation shows it: its menu item [id], title and icons. A title with
 * [hasConditionals] holds `${conditional:KEY}` and `${BAG:COUNT}` placeholders that the basket
 * count fills in; tinted icons take [tintColor], or [selectedTintColor] when selected.
 */
data class TabBarItem(
    val id: Int,
    val title: String,
    val type: TabBarItemType,
    val hasConditionals: Boolean = false,
    val conditionals: Map<String, TabBarTitleConditional>? = null,
    val showBadge: Boolean = false,
    val tinted: Boolean = false,
    val tintColor: Int? = null,
    val selectedTintColor: Int? = null,
    val icon: Drawable? = null,
    val selectedIcon: Drawable? = null,
)
