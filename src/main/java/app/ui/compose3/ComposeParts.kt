package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dorravex.ui.views.BasketToolbarButtonView

/** The view-based basket button of a product page's bar (its fallback when the theme has none). */
fun createBasketIconView(context: Context): BasketToolbarButtonView = BasketToolbarButtonView(context)

/** Shows [count] items on the basket button's badge. */
fun updateBasketBadge(view: BasketToolbarButtonView, count: Int) = view.setBasketCount(count)

/**
 * A search field's suggestions, one row each: a tap puts the suggestion into the field's text
 * ([query], holding a [TextFieldValue] or a String) and hides the list ([visible]).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.suggestionItems(suggestions: List<*>, query: MutableState<*>, visible: MutableState<*>) {
    items(suggestions) { suggestion ->
        val text = suggestion.toString()
        Text(
            text,
            Modifier.clickable {
                val field = query as MutableState<Any?>
                field.value = if (field.value is TextFieldValue) TextFieldValue(text, TextRange(text.length)) else text
                (visible as MutableState<Any?>).value = false
            }.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}

/**
 * The chosen store's card ([state]'s selected store; nothing without one): its name, address and
 * directions button, and a close button that clears the choice ([viewModel]).
 */
@androidx.compose.runtime.Composable
fun SelectedStoreCard(
    state: com.dorravex.android.ui.account.storelocator.StoreLocationState.Success,
    theme: com.dorravex.model.theme.storelocation.StoreLocationsTheme,
    router: app.navigation.Router,
    viewModel: com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel,
) {
    val store = state.selectedStore ?: return
    androidx.compose.material.Card(Modifier.padding(16.dp)) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            labels.ThemedLabel(text = store.name, theme = theme.nameLabel)
            labels.ThemedLabel(text = com.dorravex.android.ui.account.storelocator.addressLine(store), theme = theme.addressLabel)
            com.dorravex.android.ui.account.storelocator.DirectionsButton(store, theme, router)
            Text("Close", Modifier.clickable { viewModel.selectStore(null) }.padding(top = 8.dp))
        }
    }
}
