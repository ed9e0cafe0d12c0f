package search.navbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation.NavigationHandler
import com.dorravex.model.theme.base.Padding
import label.padding
import productcarousel.ActionDispatcher
import searchcallbacks.SearchClickedCallback
import searchstate.SearchBarClickCallback

/** The search bar's text fields. */
object SearchFieldComposables {
    /**
     * The search field: [state] is its text, each edit goes to [onValueChanged]; taking focus runs
     * [onSearchBarClick], the keyboard's search key [onSearchClicked] with the query. It takes focus
     * through [onFocusRequester], at once when [hasFocusOnScreenOpen].
     */
    @Composable
    fun SearchField(
        router: NavigationHandler,
        state: TextFieldValue,
        onSearchBarClick: SearchBarClickCallback,
        onValueChanged: ActionDispatcher,
        focused: Boolean,
        onFocusRequester: FocusRequester,
        hasFocusOnScreenOpen: Boolean = false,
        padding: Padding? = null,
        onSearchClicked: SearchClickedCallback,
    ) {
        BasicTextField(
            value = state,
            onValueChange = { onValueChanged(it) },
            modifier = Modifier.fillMaxWidth().padding(padding).focusRequester(onFocusRequester)
                .onFocusChanged { if (it.isFocused && !focused) onSearchBarClick() },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchClicked(state.text) }),
        )
        if (hasFocusOnScreenOpen) {
            LaunchedEffect(Unit) { onFocusRequester.requestFocus() }
        }
    }

    /**
     * The search field without the search key: [state] is its text, each edit goes to
     * [onValueChanged], taking focus runs [onSearchBarClick]; it takes focus at once when
     * [hasFocusOnScreenOpen].
     */
    @Composable
    fun SearchFieldSimple(
        router: NavigationHandler,
        state: TextFieldValue,
        onSearchBarClick: SearchBarClickCallback,
        onValueChanged: ActionDispatcher,
        focused: Boolean,
        hasFocusOnScreenOpen: Boolean,
    ) {
        val focusRequester = remember { FocusRequester() }
        BasicTextField(
            value = state,
            onValueChange = { onValueChanged(it) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused && !focused) onSearchBarClick() },
            singleLine = true,
        )
        if (hasFocusOnScreenOpen) {
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    }
}
