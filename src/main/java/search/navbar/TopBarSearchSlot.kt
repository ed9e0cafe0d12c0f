/*
 * Fills a top bar row with a fixed-height search area: a themed, weighted field row with an
 * optional icon and the full search field, followed by the trailing icons. The chosen border
 * decides both the background and the padding the field row gets.
 */
package search.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import label.padding
import components.SearchIconComposable
import app.navigation.NavigationHandler
import productcarousel.ActionDispatcher
import searchcallbacks.SearchClickedCallback
import searchstate.SearchBarClickCallback
import searchstate.SearchState
import styling.backgroundModifier
import topbar.TopBarTrailingIcons

@Composable
fun RowScope.TopBarSearchSlot(
    theme: NavigationBarTheme,
    router: NavigationHandler,
    state: SearchState,
    onSearchBarClick: SearchBarClickCallback,
    onValueChanged: ActionDispatcher,
    onFocusRequester: FocusRequester,
    onSearchClicked: SearchClickedCallback,
) {
    // Weight 1f takes the top bar's remaining width. The height is fixed at 40dp whatever the
    // theme padding is.
    Row(
        modifier = Modifier.weight(1f).height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This follows the same rule as SearchNavBarContent: the bar's border unless it is
        // BorderStyle.empty, otherwise the enabled-state border, which may be null.
        val border = if (theme.searchBarTheme.border != BorderStyle.empty) theme.searchBarTheme.border else theme.searchBarTheme.enabled?.borderStyle

        val modifier = Modifier
            .backgroundModifier(theme.searchBarTheme.enabled?.backgroundColor, border)

        // A root border uses the enabled padding and falls back to 8 on every side only when that
        // padding equals Padding.empty. A null enabled style gives null, which is not
        // Padding.empty, so null passes through. An underline border uses the enabled padding as
        // it is, and any other or null border adds no padding.
        val modifier1 = when {
            border?.useRoot() == true -> if (theme.searchBarTheme.enabled?.padding != Padding.empty)
                modifier.padding(theme.searchBarTheme.enabled?.padding)
            else
                modifier.padding(Padding(8, 8, 8, 8))

            border?.useUnderline() == true -> modifier.padding(theme.searchBarTheme.enabled?.padding)
            else -> modifier
        }

        // Weight 9f splits the leftover width with any weighted trailing icons. fillMaxHeight
        // stretches the background to the full 40dp.
        Row(
            modifier = modifier1.weight(9f).fillMaxHeight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            theme.searchBarTheme.searchIcon?.let {
                SearchIconComposable(url = it.url)
            }
            // This slot always shows the full field and never checks shopSmartSearch.
            SearchFieldComposables.SearchField(
                router = router,
                state = state.textValue,
                onSearchBarClick = onSearchBarClick,
                onValueChanged = onValueChanged,
                focused = state.focused,
                onFocusRequester = onFocusRequester,
                onSearchClicked = onSearchClicked
            )
        }

        // The trailing icons sit after the field inside the same 40dp row.
        TopBarTrailingIcons(theme = theme, router = router)
    }
}
