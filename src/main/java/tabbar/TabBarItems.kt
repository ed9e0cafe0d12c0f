package tabbar

import com.dorravex.android.R
import com.dorravex.model.config.TabBarItemType

/** The tab bar's menu item ids, one per configured tab in the bar's order (see the navigation menus). */
private val tabMenuIds = listOf(
    R.id.box_navigation,
    R.id.shop_navigation,
    R.id.calendar_navigation,
    R.id.account_navigation,
    R.id.basket_navigation,
)

/**
 * The configured tabs as the bottom navigation shows them: each on the menu item of its place
 * (tabs past the fifth have none and are dropped). Icons without their own colours are tinted
 * with the theme's icon colours, and a title with conditionals is filled in by the bar.
 */
fun List<TabBarItemState>.toTabBarItems(): List<TabBarItem> = take(tabMenuIds.size).mapIndexed { index, item ->
    TabBarItem(
        id = tabMenuIds[index],
        title = item.title,
        type = item.actionKey,
        hasConditionals = item.titleConditional != null,
        conditionals = item.titleConditional,
        showBadge = item.actionKey == TabBarItemType.Basket,
        tinted = !item.hasColorTabBarIcons,
        tintColor = item.defaultIconTint,
        selectedTintColor = item.iconTint,
        icon = item.icon,
        selectedIcon = item.selectedIcon,
    )
}
