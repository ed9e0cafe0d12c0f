package tabbar

import android.graphics.drawable.Drawable
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.config.TabBarTitleConditional

/** One tab of the tab bar as the config describes it, with its icons loaded and its destination chosen. */
data class TabBarItemState(
    val title: String,
    val navigationId: Int,
    val actionKey: TabBarItemType,
    val storeKey: String? = null,
    val icon: Drawable? = null,
    val selectedIcon: Drawable? = null,
    val hasColorTabBarIcons: Boolean = false,
    val iconTint: Int,
    val defaultIconTint: Int,
    val payload: String? = null,
    val useHomepageNavbar: Boolean = false,
    val visible: Boolean = true,
    val routingMethod: String? = null,
    val titleConditional: Map<String, TabBarTitleConditional>? = null,
)
