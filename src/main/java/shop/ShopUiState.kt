package shop

import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme

/**
 * What the shop screen shows: the shop's [categories] (or why they could not be loaded, [error]),
 * the search field's [query], the "discover more" option picked last ([discoverMoreIndex], the
 * index of its recommendation tag) and the theme of the button that switches the categories
 * between one and two columns (none when null); the one-off requests to open the search, a category
 * or a nested category's shop screen, and the tab the shop was opened on ([selectedTabIndex]).
 */
data class ShopUiState(
    val categories: List<Category> = emptyList(),
    val error: String? = null,
    val query: String = "",
    val discoverMoreIndex: Int = 0,
    val customColumnSizeButtonTheme: LabelTheme? = null,
    val openSearchEvent: events.ConsumableEvent<Unit>? = null,
    val openCategoryEvent: events.ConsumableEvent<com.dorravex.model.api.Category>? = null,
    val nestedCategoryEvent: events.ConsumableEvent<com.dorravex.model.api.Category>? = null,
    val selectedTabIndex: Int = 0,
)
