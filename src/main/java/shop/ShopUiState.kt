package shop

import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme

/**
 * What the shop screen shows: the shop's [categories] (or why they could not be loaded, [error]),
 * the search field's [query], the "discover more" option picked last ([discoverMoreIndex], the
 * index of its recommendation tag) and the theme of the button that switches the categories
 * between one and two columns (none when null).
 */
data class ShopUiState(
    val categories: List<Category> = emptyList(),
    val error: String? = null,
    val query: String = "",
    val discoverMoreIndex: Int = 0,
    val customColumnSizeButtonTheme: LabelTheme? = null,
)
