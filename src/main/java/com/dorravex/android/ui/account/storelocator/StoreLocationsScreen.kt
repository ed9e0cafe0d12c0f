package com.dorravex.android.ui.account.storelocator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.orders.ComposeContentLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.SwitchLambda
import app.navigation.Router
import app.support.StringResources
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import labels.ThemedLabel

/**
 * The store locator's list: each store of [state] with its number, name and address and a
 * directions button (the store's position in the maps app, through [router]); a tap on a store
 * chooses it ([viewModel]).
 */
@Composable
fun StoreLocationsScreen(
    theme: StoreLocationsTheme,
    state: StoreLocationState.Success,
    viewModel: StoreLocatorViewModel,
    router: Router,
    resourceProvider: StringResources,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(state.stores) { index, store ->
            // The store card: number, distance, name, address and directions (the orders lambda's case 3).
            Box(Modifier.fillMaxWidth().clickable { viewModel.selectStore(store) }.padding(16.dp)) {
                ComposeContentLambda(index + 1, theme, viewModel, store, router).invoke(currentComposer, 0)
            }
        }
    }
}

/** The store's address on one line, its parts that are set joined by commas. */
fun addressLine(store: StoreLocationResponse): String {
    val address = store.address ?: return ""
    return listOfNotNull(address.addressLine1, address.addressLine2, address.city, address.zip, address.country)
        .filter { it.isNotBlank() }.joinToString(", ")
}

/**
 * The directions button of [store] (none without a position): the maps app's navigation to it, or the
 * web map without the app ([SwitchLambda] 16).
 */
@Composable
fun DirectionsButton(store: StoreLocationResponse, theme: StoreLocationsTheme, router: Router) {
    if (store.location == null) return
    ThemedLabel(
        text = theme.directionsButton?.text ?: "Directions",
        theme = theme.directionsButton,
        onClick = { SwitchLambda(16, store, router).invoke() },
    )
}
