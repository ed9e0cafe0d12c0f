/*
 * Builds a search screen's header from the navigation bar theme: a top bar with its title, a
 * header label, and below them a styled row holding an optional icon and a search field. All
 * styling comes from one theme read. The search state, callbacks and focus requester pass straight
 * through to the field, and the function keeps no state of its own.
 */
package search.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import components.SearchNavHeaderLabel
import app.ui.topbar.TopBarTitle
import components.VennTopBar
import label.padding
import app.border.applyBorder as borderModifier
import components.SearchIconComposable
import app.navigation.ProductActionHandler
import locals.LocalVennConfig
import locals.LocalShopTheme
import app.navigation.NavigationHandler
import productcarousel.ActionDispatcher
import searchcallbacks.SearchClickedCallback
import searchstate.SearchBarClickCallback
import searchstate.SearchState
import styling.background as shapedBackground

/**
 **********************
 * SearchBar
 **********************
 */

@Composable
fun SearchNavBarContent(
    state: SearchState,
    buttonLinker: ProductActionHandler,
    router: NavigationHandler,
    isFocusOnOpen: Boolean,
    onSearchBarClick: SearchBarClickCallback,
    onValueChanged: ActionDispatcher,
    onFocusRequester: FocusRequester,
    onSearchClicked: SearchClickedCallback,
) {
    // Every block below reads from this one theme, so a change to navigationBarTheme restyles the
    // top bar, the header and the search row together.
    val theme = LocalShopTheme.current.navigationBarTheme

    Column(
        modifier = Modifier
    ) {
        VennTopBar(
            theme = theme,
            buttonLinker = buttonLinker,
        ) {
            TopBarTitle(theme = theme)
        }
        // A null header gives empty text and also passes a null label theme, so the label gets no
        // styling from here.
        SearchNavHeaderLabel(
            text = theme.searchBarTheme.header?.text ?: "",
            labelTheme = theme.searchBarTheme.header
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bar's own border wins unless it equals BorderStyle.empty. In that case the
            // enabled-state border is used, and it is null when there is no enabled style.
            val border = if (theme.searchBarTheme.border != BorderStyle.empty) theme.searchBarTheme.border else theme.searchBarTheme.enabled?.borderStyle
            // The shape follows the chosen border: a border with cornerRadius 8 gives
            // RoundedCornerShape(8.dp) for the background, and no border at all gives square
            // corners.
            val shape = if (border != null) RoundedCornerShape(border.cornerRadius.dp) else RectangleShape
            // The theme padding is copied with bottom forced to 10, so a theme bottom of 4 still
            // renders as 10, and a null theme padding stays null. The chain runs background, then
            // padding, then border.
            val modifier = Modifier
                .shapedBackground(theme.searchBarTheme.enabled?.backgroundColor, shape)
                .padding(theme.searchBarTheme.padding?.copy(bottom = 10))
                .borderModifier(border)

            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the theme has no search icon, nothing is drawn here and the field starts at
                // the row's leading edge.
                theme.searchBarTheme.searchIcon?.let {
                    SearchIconComposable(url = it.url)
                }

                // The shopSmartSearch config flag picks the field. The full field gets the
                // FocusRequester, the search-clicked callback and 7dp vertical padding. The simple
                // field gets none of these. Both take focus on screen open as the caller asks.
                if (LocalVennConfig.current.config.shopSmartSearch) {
                    SearchFieldComposables.SearchField(
                        router = router,
                        state = state.textValue,
                        onSearchBarClick = onSearchBarClick,
                        onValueChanged = onValueChanged,
                        focused = state.focused,
                        onFocusRequester = onFocusRequester,
                        hasFocusOnScreenOpen = isFocusOnOpen,
                        padding = Padding(top = 7, bottom = 7),
                        onSearchClicked = onSearchClicked
                    )

                } else {

                    // The simple field gets no search-clicked callback, so onSearchClicked is not
                    // used on this path.
                    SearchFieldComposables.SearchFieldSimple(
                        router = router,
                        state = state.textValue,
                        onSearchBarClick = onSearchBarClick,
                        onValueChanged = onValueChanged,
                        focused = state.focused,
                        hasFocusOnScreenOpen = isFocusOnOpen
                    )
                }
            }
        }
    }
}
