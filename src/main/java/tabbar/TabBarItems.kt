package tabbar

import com.dorravex.model.config.TabBarItemType

/**
 * The configured tabs as the bottom navigation shows them: each on the menu item of its place in
 * [tabMenuIds], the bar's menu ids in order (tabs past the last id have none and are dropped).
 * Icons without their own colours are tinted with the theme's icon colours, and a title with
 * conditionals is filled in by the bar.
 */
fun List<TabBarItemState>.toTabBarItems(tabMenuIds: List<Int>): List<TabBarItem> = take(tabMenuIds.size).mapIndexed { index, item ->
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
