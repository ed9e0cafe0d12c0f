/*
 * Lays out the search bar inside a top bar row: a weighted, themed field area with a search icon
 * and one of two field variants, then an optional close icon, then the search actions at the end.
 * The shopSmartSearch flag picks the field variant. Three search-state conditions decide whether
 * the close icon shows. The close icon clears through the value dispatcher, while the actions
 * receive onClear.
 */
package search.navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import label.padding
import components.SearchIconComposable
import locals.LocalVennConfig
import app.navigation.NavigationHandler
import productcarousel.ActionDispatcher
import searchactions.NavigationBarActions
import searchcallbacks.ClearCallback
import searchcallbacks.SearchClickedCallback
import searchstate.SearchBarClickCallback
import searchstate.SearchState
import styling.backgroundModifier

/**
 * The function is declared on RowScope so it can use weight within the caller's row. themeConfig
 * only decides whether the search icon shows.
 */
@Composable
fun RowScope.TopBarSearchFieldSlot(
    theme: NavigationBarTheme,
    state: SearchState,
    onValueChanged: ActionDispatcher,
    router: NavigationHandler,
    isEnabled: Boolean,
    onClear: ClearCallback,
    themeConfig: ThemeConfig,
    onSearchBarClick: SearchBarClickCallback,
    onFocusRequester: FocusRequester,
    onSearchClicked: SearchClickedCallback,
    legacyMode: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Weight 1f lets the field area take whatever width the close icon and the actions leave.
        // Here the enabled-state border wins over the bar's border, the reverse of the other
        // search bars. A null theme padding falls back to 4 top, 4 bottom and 12 left.
        Row(
            modifier = Modifier
                .weight(1f)
                .backgroundModifier(
                    color = theme.searchBarTheme.enabled?.backgroundColor,
                    border = theme.searchBarTheme.enabled?.borderStyle ?: theme.searchBarTheme.border
                )
                .padding(theme.searchBarTheme.padding ?: Padding(top = 4, bottom = 4, left = 12)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing config value shows the icon. The black tint is set only when the theme
            // gives no icon, that is when url is null, so a theme icon is drawn with no tint.
            SearchIconComposable(
                modifier = Modifier.padding(
                    theme.searchBarTheme.enabled?.padding
                ).size(24.dp),
                url = theme.searchBarTheme.searchIcon?.url,
                backupResource = R.drawable.ic_search_empty,
                showSearchIcon = themeConfig.searchFieldShowSearchIcon ?: true,
                tint = if (theme.searchBarTheme.searchIcon == null) ColorFilter.tint(Color.Black) else null
            )

            if (LocalVennConfig.current.config.shopSmartSearch) {
                // Unlike in SearchNavBarContent, the full field here gets neither
                // hasFocusOnScreenOpen nor extra padding.
                SearchFieldComposables.SearchField(
                    router = router,
                    state = state.textValue,
                    onSearchBarClick = onSearchBarClick,
                    onValueChanged = onValueChanged,
                    focused = state.focused,
                    onFocusRequester = onFocusRequester,
                    onSearchClicked = onSearchClicked
                )

            } else {

                // Focus on screen open follows legacyMode, so the simple field is focused at once
                // only when legacyMode is true.
                SearchFieldComposables.SearchFieldSimple(
                    router = router,
                    state = state.textValue,
                    onSearchBarClick = onSearchBarClick,
                    onValueChanged = onValueChanged,
                    focused = state.focused,
                    hasFocusOnScreenOpen = legacyMode
                )
            }
        }

        // The close icon needs showClear set, the bar not hidden and some typed text. Empty text
        // shows nothing even when showClear is true.
        if (state.showClear && !state.hidden) {
            if (state.textValue.text.isNotEmpty()) {
                // Because the handler is keyed on the dispatcher, it is built once and rebuilt
                // only when a different onValueChanged arrives.
                val clear = remember(onValueChanged) {
                    BasketEventDismiss(onValueChanged)
                }
                // clickable comes before padding, so the 12dp end gap is also part of the tap
                // target. No content description is given.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = clear).padding(end = 12.dp)
                )
            }
        }
        //SEARCH ACTIONS
        NavigationBarActions(
            state = state,
            router = router,
            loading = isEnabled,
            onClear = onClear,
        )
    }
}
